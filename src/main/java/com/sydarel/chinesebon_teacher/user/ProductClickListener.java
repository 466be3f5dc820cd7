/*
 * Click handler for a product row: it opens CourseDetailActivity for the product's service id,
 * using the holder's TeacherCenterActivity as the starting context. The Product is fixed when the
 * listener is made in bind.
 */
package com.sydarel.chinesebon_teacher.user;

import android.view.View;

import com.sydarel.chinesebon_teacher.bean.Product;
import com.sydarel.chinesebon_teacher.courses.detail.CourseDetailActivity;

// Referenced classes of package com.sydarel.chinesebon_teacher.user:
//            ProductViewHolder

class ProductClickListener
  implements android.view.View.OnClickListener
{

  final ProductViewHolder holder;
  final Product product;

  ProductClickListener(ProductViewHolder holder, Product product)
  {
    super();
    this.holder = holder;
    this.product = product;
  }

  @Override
  public void onClick(View view)
  {
    CourseDetailActivity.start(holder.activity, product.getServiceId());
  }
}
