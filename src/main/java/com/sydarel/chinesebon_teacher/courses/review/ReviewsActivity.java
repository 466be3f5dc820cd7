/*
 * Hosts ReviewsFragment for one product's reviews. start puts the product id into the intent.
 * onCreate sets up the toolbar with an up button and reads the id back, falling back to
 * ReviewsFragment.defaultProductId when it is absent. It then replaces the container with a
 * fragment built from the logged-in user's id and that product id.
 */
package com.sydarel.chinesebon_teacher.courses.review;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;

import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.RightOutBaseAppCompatActivity;
import com.umeng.analytics.MobclickAgent;

public class ReviewsActivity extends RightOutBaseAppCompatActivity {

    private static final String EXTRA_PRODUCT_ID = "productId";

    public static void start(Activity activity, int productId) {
        Intent intent = new Intent(activity, ReviewsActivity.class);
        intent.putExtra(EXTRA_PRODUCT_ID, productId);
        activity.startActivity(intent);

        ChineseBon.enterBackward(activity);
    }

    private int productId;

    private void initFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Requires ChineseBon.currentUser to be set. Its user id becomes the fragment's teacher
        // id.
        int teacherId = ChineseBon.currentUser.getUserId();
        ReviewsFragment fragment = ReviewsFragment.newInstance(teacherId, productId);
        // replace discards whatever fragment the container already holds, so each onCreate
        // installs a new fragment.
        ft.replace(R.id.container_layout, fragment);
        ft.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reviews);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // A missing extra gives the default id, which makes the fragment load the teacher's own
        // reviews instead of one product's.
        productId = getIntent().getIntExtra(EXTRA_PRODUCT_ID, ReviewsFragment.defaultProductId);
        initFragment();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
