package org.cyvolor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {

    @Test
    public void unzipAssetExtractsTheThumbnailsAndLeavesExistingFilesAlone() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File dest = new File(context.getFilesDir(), "thumbs");
        dest.mkdirs();
        File kept = new File(dest, "sepia.png");
        try (FileOutputStream out = new FileOutputStream(kept)) {
            out.write(new byte[]{1, 2, 3});
        }

        FileUtils.unzipAsset(context, "filter/thumbs/thumbs.zip", dest.getAbsolutePath());

        byte[] mono = Files.readAllBytes(new File(dest, "mono.png").toPath());
        assertTrue(mono.length > 8 && mono[1] == 'P' && mono[2] == 'N' && mono[3] == 'G');
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(kept.toPath()));
    }
}
