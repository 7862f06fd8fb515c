package org.cyvolor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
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
        // Seeded with three bytes to show that unzip leaves a name that already exists untouched.
        File kept = new File(dest, "sepia.png");
        try (FileOutputStream out = new FileOutputStream(kept)) {
            out.write(new byte[]{1, 2, 3});
        }

        FileUtils.unzipAsset(context, "filter/thumbs/thumbs.zip", dest.getAbsolutePath());

        byte[] mono = Files.readAllBytes(new File(dest, "mono.png").toPath());
        // Bytes 1 to 3 of any PNG file spell "PNG", just after the first signature byte.
        assertTrue(mono.length > 8 && mono[1] == 'P' && mono[2] == 'N' && mono[3] == 'G');
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(kept.toPath()));
    }

    @Test
    public void aCopyFromAMissingSourceLeavesNoFileSoALaterCallCopies() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File source = new File(context.getCacheDir(), "source");
        File dest = new File(context.getFilesDir(), "copies");
        // Neither a missing source file nor a missing asset may leave an empty file, or the
        // if-missing check would block the later copy.
        FileUtils.copyFileIfMissing(dest.getPath(), "a.jpg", source.getPath());
        FileUtils.copyAssetIfMissing(context, dest.getPath(), "b.png", "no/such/asset.png");
        assertFalse(new File(dest, "a.jpg").exists());
        assertFalse(new File(dest, "b.png").exists());

        source.mkdirs();
        Files.write(new File(source, "a.jpg").toPath(), new byte[]{4, 5});
        FileUtils.copyFileIfMissing(dest.getPath(), "a.jpg", source.getPath());
        assertArrayEquals(new byte[]{4, 5}, Files.readAllBytes(new File(dest, "a.jpg").toPath()));
    }
}
