/*
 * Creates a PDF whose name has Chinese characters and a space in the app's files folder. It opens
 * the file through FileOpener with a provider authority, then reads the intent that Robolectric
 * recorded instead of launching. The intent must be ACTION_VIEW with the MIME type that the PDF
 * extension maps to.
 */
package cn.melvavio.support.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.MimeTypeMap;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A downloaded file opened in another app, with the type its extension gives. */
@RunWith(RobolectricTestRunner.class)
public class FileOpenerTest {

    @Test
    public void aFileWithAChineseNameOpensAsItsExtensionSays() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the type table of a device
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf");
        File file = new File(app.getFilesDir(), "奖学金 申请表.pdf");
        // The file must exist on disk before it is handed to FileOpener.
        file.createNewFile();

        FileOpener.openFile(app, "cn.galravan.xinyu.provider", file.getPath());
        // Robolectric records started activities rather than launching them, and this returns the
        // most recent one.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("application/pdf", opened.getType());
    }
}
