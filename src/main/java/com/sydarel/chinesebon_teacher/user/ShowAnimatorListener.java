package com.sydarel.chinesebon_teacher.user;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

// Referenced classes of package com.sydarel.chinesebon_teacher.user:
//            UserCenterActivity

class ShowAnimatorListener extends AnimatorListenerAdapter
{

  final UserCenterActivity activity;
  final boolean show;

  /**
   * The flag runs the other way from HideAnimatorListener: show=true ends with loadingView VISIBLE.
   */
  ShowAnimatorListener(UserCenterActivity activity, boolean show)
  {
    super();
    this.activity = activity;
    this.show = show;
  }

  @Override
  public void onAnimationEnd(Animator animator)
  {
    View view = activity.loadingView;
    int visibility;
    if(show)
      visibility = View.VISIBLE;
    else
      visibility = View.GONE;
    // Applied only once the animation ends.
    view.setVisibility(visibility);
  }
}
