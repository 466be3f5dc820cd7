/*
 * RecyclerView adapter that shows a list of Product entries inside TeacherCenterActivity. The
 * untyped framework callbacks forward to createHolder and bindHolder, which inflate item_product
 * rows and hand each row its Product through ProductViewHolder.bind.
 */
package com.sydarel.chinesebon_teacher.user;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.bean.Product;

import java.util.List;

// Referenced classes of package com.sydarel.chinesebon_teacher.user:
//            TeacherCenterActivity, ProductViewHolder

class ProductAdapter extends RecyclerView.Adapter
{
    final TeacherCenterActivity activity;
    private Context context;
    private List<Product> products;

    /**
     * The list is kept by reference, so its size and items are read again at each getItemCount and
     * bind; a null list throws when the RecyclerView first asks for the count.
     */
    public ProductAdapter(TeacherCenterActivity activity, Context context, List products)
    {
        super();
        this.activity = activity;
        this.context = context;
        this.products = products;
    }

    @Override
    public int getItemCount()
    {
        return products.size();
    }

    public ProductViewHolder createHolder(ViewGroup parent, int viewType)
    {
        // Inflated with no parent, so the row root's layout params are not resolved against the
        // RecyclerView.
        View view = View.inflate(context, R.layout.item_product, null);
        return new ProductViewHolder(activity, view);
    }

    public void bindHolder(ProductViewHolder holder, int position)
    {
        holder.bind(products.get(position));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {
        bindHolder((ProductViewHolder)viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return createHolder(parent, viewType);
    }
}
