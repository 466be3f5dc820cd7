/*
 * Row holder for ProductAdapter that finds the row's views once and fills them from a Product on
 * each bind. Images load through the shared Volley ImageLoader from NetworkManager, with the CDN
 * base prefixed to the product's image path. Each bind installs a fresh ProductClickListener
 * carrying that product.
 */
package com.sydarel.chinesebon_teacher.user;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.bean.Product;
import com.sydarel.chinesebon_teacher.http.MobileApi;
import com.sydarel.chinesebon_teacher.http.NetworkManager;
import com.sydarel.chinesebon_teacher.widget.RatingBar;

// Referenced classes of package com.sydarel.chinesebon_teacher.user:
//            TeacherCenterActivity, ProductClickListener

class ProductViewHolder extends RecyclerView.ViewHolder
{

    final TeacherCenterActivity activity;
    private final NetworkImageView image;
    private final LinearLayout itemLayout;
    private ImageLoader imageLoader;
    private final TextView languageView;
    private final TextView nameView;
    private final TextView priceView;
    private final RatingBar ratingBar;

    public ProductViewHolder(TeacherCenterActivity activity, View view)
    {
        super(view);
        this.activity = activity;
        itemLayout = (LinearLayout)view.findViewById(R.id.product_layout);
        image = (NetworkImageView)view.findViewById(R.id.product_image);
        nameView = (TextView)view.findViewById(R.id.product_name);
        languageView = (TextView)view.findViewById(R.id.product_language);
        priceView = (TextView)view.findViewById(R.id.product_price);
        ratingBar = (RatingBar)view.findViewById(R.id.product_rating);
        // Taken once per holder from the NetworkManager singleton, so all rows use the same
        // loader.
        imageLoader = NetworkManager.getInstance().getImageLoader();
    }

    public void bind(Product product)
    {
        nameView.setText(product.getProductName());
        priceView.setText(ChineseBon.formatDollarPrice(product.getPrice()));
        languageView.setText(product.getLanguage());
        ratingBar.setStar(product.getScore());
        // A new listener replaces the old one on every bind, so a recycled row opens the product
        // it now shows, not the one it showed before.
        itemLayout.setOnClickListener(new ProductClickListener(this, product));
        String url = product.getImgUrl();
        // With a null or empty url, no image request is made and the row's earlier image is
        // cleared.
        if(!TextUtils.isEmpty(url))
        {
            // No separator is inserted: a path img/1.png is appended to cdnUrl as it stands.
            url = MobileApi.cdnUrl + url;
            // The same drawable serves for loading and for failure, and it is set before
            // setImageUrl so it is in place when the request starts.
            image.setDefaultImageResId(R.drawable.default_course);
            image.setErrorImageResId(R.drawable.default_course);
            image.setImageUrl(url, imageLoader);
        } else {
            image.setImageUrl(null, imageLoader);
        }
    }
}
