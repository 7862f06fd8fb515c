package examples;

import com.google.android.gms.common.CertificatesService;
import com.google.android.gms.common.zzn;

import org.cyvolor.BinaryProtocol;
import org.cyvolor.CertificateInfo;
import org.cyvolor.CertificatesApi;
import org.cyvolor.CertificatesApiStub;
import org.cyvolor.LambdaTest;
import org.cyvolor.WireMessage;
import org.cyvolor.NameValue;
import org.cyvolor.NameValueList;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/**
 * The library parts of the app, used as a caller would. The normal test run skips this class;
 * the README runs it with: mvn -B test -Dtest=LibraryExample
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryExample {

    /**
     * Runs the three examples in order and prints to standard out. It asserts nothing, so it fails
     * only if a call throws.
     */
    @Test
    public void run() throws Exception {
        codec();
        certificates();
        lambda();
    }

    /** Fills a record, writes it with the binary protocol and reads it back. */
    private static void codec() throws Exception {
        NameValueList written = new NameValueList();
        written.addItem(new NameValue("filter", "sepia"));
        written.addItem(new NameValue("sticker", "hat"));

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Writing and reading use separate protocol instances over the same bytes.
        written.writeTo(new BinaryProtocol(null, bytes));
        NameValueList read = new NameValueList();
        read.readFrom(new BinaryProtocol(new ByteArrayInputStream(bytes.toByteArray()), null));

        System.out.println("written:  " + json(written));
        System.out.println("read:     " + json(read) + " from " + bytes.size() + " bytes");
        System.out.println("equal:    " + written.equals(read));
    }

    /** Asks the certificates client through the Play services stand-in (stubs/). */
    private static void certificates() throws Exception {
        CertificatesApi api = CertificatesApiStub.asInterface(new CertificatesService());
        System.out.println("verified: " + api.verifyCertificate(new zzn(), new CertificateInfo()));
    }

    /** A Lambda renders the function type it implements. */
    private static void lambda() {
        // Printing calls toString, which renders the function type, as LambdaTest checks.
        System.out.println("lambda:   " + new LambdaTest.Length());
    }

    /**
     * Renders a record through its own toJson into a fresh object, for printing.
     */
    private static String json(WireMessage record) throws Exception {
        JSONObject json = new JSONObject();
        record.toJson(json);
        return json.toString();
    }
}
