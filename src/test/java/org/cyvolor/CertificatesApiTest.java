package org.cyvolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.google.android.gms.common.CertificatesService;
import com.google.android.gms.common.zzn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CertificatesApiTest {

    @Test
    public void proxyCallReachesTheServiceAndAnswersItsReply() throws Exception {
        CertificatesService service = new CertificatesService();
        CertificatesApi api = CertificatesApiStub.asInterface(service);

        assertFalse(api.verifyCertificate(new zzn(), new CertificateInfo()));
        assertFalse(api.verifyCertificate(null, new CertificateInfo()));
        // Two calls reached the service. The null in the second call counts as absent, so 2 + 1 =
        // 3 present arguments.
        assertEquals(2, service.calls);
        assertEquals(3, service.presentArguments);
    }

    @Test
    public void asInterfaceOfNullIsNull() {
        assertNull(CertificatesApiStub.asInterface(null));
    }
}
