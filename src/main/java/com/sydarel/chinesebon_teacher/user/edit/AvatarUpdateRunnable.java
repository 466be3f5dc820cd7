package com.sydarel.chinesebon_teacher.user.edit;

/**
 * Posted after a successful upload. It hands the new URL to updateAvatarUrl first and then to
 * displayAvatar.
 */
class AvatarUpdateRunnable implements Runnable {

    final AvatarUploadCallback owner;
    final String imageUrl;

    AvatarUpdateRunnable(AvatarUploadCallback owner, String imageUrl){
        this.owner = owner;
        this.imageUrl = imageUrl;
    }

    @Override
    public void run() {
        owner.owner.updateAvatarUrl(imageUrl);
        owner.owner.displayAvatar(imageUrl);
    }
}
