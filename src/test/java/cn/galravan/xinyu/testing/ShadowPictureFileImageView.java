package cn.galravan.xinyu.testing;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.ContentResolver;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowView;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * The host's part for a picture file shown by Uri (ImageView.setImageURI of a file:// Uri): the
 * host's image decoder lacks the file-descriptor entry SDK 35 calls, so the file is decoded through
 * BitmapFactory instead. Other Uris go to the framework. Set for every test in robolectric.properties.
 */
@Implements(ImageView.class)
public class ShadowPictureFileImageView extends ShadowView {

    @RealObject
    private ImageView realImageView;

    @Implementation
    protected void setImageURI(Uri uri) {
        // A null Uri goes to the framework along with the other schemes.
        if (uri != null && ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            // decodeFile gives null for a file it can't read, and that null is what the view is
            // given.
            realImageView.setImageBitmap(BitmapFactory.decodeFile(uri.getPath()));
        } else {
            // @Direct calls ImageView's own method past this shadow, so the call doesn't come back
            // here.
            reflector(ImageViewReflector.class, realImageView).setImageURI(uri);
        }
    }

    @ForType(ImageView.class)
    interface ImageViewReflector {
        @Direct
        void setImageURI(Uri uri);
    }
}
