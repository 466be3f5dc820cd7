package com.sydarel.chinesebon_teacher.user;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

// Referenced classes of package com.sydarel.chinesebon_teacher.user:
//            UserCenterActivity

class HideAnimatorListener extends AnimatorListenerAdapter
{

  final UserCenterActivity activity;
  final boolean hide;

  /**
   * hide=true ends with contentView GONE, and false ends with it VISIBLE.
   */
  HideAnimatorListener(UserCenterActivity activity, boolean hide)
  {
    super();
    this.activity = activity;
    this.hide = hide;
  }

  @Override
  public void onAnimationEnd(Animator animator)
  {
    View view = activity.contentView;
    int visibility;
    if(hide)
      visibility = View.GONE;
    else
      visibility = View.VISIBLE;
    // Set at animation end so the view stays visible while it animates.
    view.setVisibility(visibility);
  }
}
