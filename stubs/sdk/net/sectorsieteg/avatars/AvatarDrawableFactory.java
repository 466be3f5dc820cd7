// Stand-in for the round-avatar library's AvatarDrawableFactory (net.sectorsieteg.avatars, not served).
package net.sectorsieteg.avatars;

import android.content.res.Resources;
import android.graphics.Bitmap;

import net.sectorsieteg.avatars.round.RoundedAvatarDrawable;

public class AvatarDrawableFactory {
    /** A round avatar needs nothing from the resources. */
    public AvatarDrawableFactory(Resources resources) {
    }

    public RoundedAvatarDrawable getRoundedAvatarDrawable(Bitmap bitmap) {
        return new RoundedAvatarDrawable(bitmap);
    }
}
