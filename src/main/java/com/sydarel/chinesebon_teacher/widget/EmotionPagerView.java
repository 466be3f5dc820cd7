/*
 * An emoticon keyboard that lays out emoticon icons as pages of a ViewPager. Each page is a 7x3
 * GridView of 21 cells: 20 emoticons plus a delete cell in the last slot. Tapping an icon appends
 * its name to the bound EditText, with an ImageSpan that shows the icon. Tapping the delete cell
 * removes the character before the cursor. A row of dot ImageViews tracks the current page.
 * initEmotionResource must run first, because init, the adapters and the static converters all
 * read the parallel lists emotionNames and emotionIds. The converters swap bracketed names and
 * <img src="id"> tags in both directions.
 */
package com.sydarel.chinesebon_teacher.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sydarel.chinesebon_teacher.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmotionPagerView extends ViewPager {
     
    int pageCount;
    ImageView[] imageViews;
    EditText etContent;
    ArrayList<GridView> views;
     
    final private int COLUMN_NUM = 7;
    final private int ROW_NUM = 3;
    
    public EmotionPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
 
    public EmotionPagerView(Context context) {
        super(context);
    }
     
    /**初始化数据 
     * @param width:主页面的大小，linearLayout:翻页标签的容器，etContent:文本对象*/
    public void init(int width, ViewGroup linearLayout, EditText etContent){
        this.etContent = etContent;
         
        // Pages hold 20 emoticons each (21 cells minus the delete cell), so this is a ceiling
        // division: 45 emoticons give 2 full pages plus 5 left over, so 3 pages. An empty list
        // gives 0 pages.
        if(emotionIds.size() % (COLUMN_NUM*ROW_NUM -1) == 0)
            pageCount =  emotionIds.size() / (COLUMN_NUM*ROW_NUM -1);
        else
            pageCount =  emotionIds.size() / (COLUMN_NUM*ROW_NUM -1) + 1;
         
        imageViews = new ImageView[pageCount];
        views = new ArrayList<GridView>();
        for(int i = 0 ; i < pageCount ; i++){
            // These 30x30 params with 25px side margins are the ones passed to addView, so they
            // replace the 15x15 params set on the dot just below.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(30, 30);
            params.setMargins(25, 0, 25, 0);
             
            imageViews[i] = new ImageView(getContext());
            imageViews[i].setLayoutParams(new LinearLayout.LayoutParams(15, 15));
            if(0==i)
            {
                imageViews[i].setImageResource(R.drawable.res_emotion_page_selected);
            }
            else
            {
                imageViews[i].setImageResource(R.drawable.res_emotion_page_normal);
            }
             
            linearLayout.addView(imageViews[i], params);
             
            GridView view = new GridView(getContext());
            views.add(view);
            view.setNumColumns(COLUMN_NUM);
            // Pages are numbered from 1 in the adapter, which derives each page's slice of
            // emotionIds from that number.
            view.setAdapter(new EmotionItemAdapter(emotionIds,i+1,COLUMN_NUM*ROW_NUM,width));
        }
 
        // The pager is sized to three rows of cells at 80% of a column width, using integer
        // division first: a width of 700 gives 100*3*0.8 = 240.
        int height = (int)((width/COLUMN_NUM)*ROW_NUM*0.8);
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, height));
        setAdapter(new EmotionPageAdapter());
        addOnPageChangeListener(new GuidePageChangeListener());
    }
    
    
    static List<String> emotionNames;
    static ArrayList<Integer> emotionIds;
    /**
     * The two resource arrays are read as parallel lists: the name at index i belongs to the icon
     * resource id at index i. Missing entries are stored as -1.
     */
    public static void initEmotionResource(Context context){
    	emotionNames = Arrays.asList(context.getResources().getStringArray(R.array.res_emotion_names));
		TypedArray icons = context.getResources().obtainTypedArray(R.array.res_emotion_icons);
		emotionIds = new ArrayList<Integer>(icons.length());
		for (int i = 0; i < icons.length(); i++) {
			int id = icons.getResourceId(i, -1);
			emotionIds.add(i, id);
		}
		icons.recycle();
    }
    
    
	/**
	 * Supplies the cells of one page. Cell position p on page n maps to emoticon (n-1)*20 + p.
	 */
	class EmotionItemAdapter extends BaseAdapter {
		private ArrayList<Integer> iconIds;
		private int pageNum;
		private int itemCount, fullItemCount;
		private int width;

		public EmotionItemAdapter(ArrayList emotionIds, int pageNum, int itemCount, int width) {
			this.iconIds = emotionIds;
			this.pageNum = pageNum;
			this.itemCount = itemCount;
			this.fullItemCount = itemCount;
			this.width = width;
			// Each icon is 70% of a column width: 700/7 = 100, which gives 70px square cells.
			this.width = (int) (this.width/COLUMN_NUM*0.7);

			// When the count is not a multiple of 20, the page after the maxPageSize full pages is cut
			// to remainder cells. Fewer than 21 cells means no delete cell is shown.
			int maxPageSize = iconIds.size() / (itemCount - 1);
			int remainder = iconIds.size() % (itemCount - 1);
			// With 45 emoticons, maxPageSize is 2 and remainder is 5, so page 3 shows only 5
			// cells. A full page keeps 21 cells.
			if (pageNum > maxPageSize && remainder != 0)
				this.itemCount = remainder;
		}

		@Override
		public int getCount() {
			return itemCount;
		}

		@Override
		public Object getItem(int position) {
			int start = (pageNum - 1) * (fullItemCount -1);
			return start + position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = new ImageView(getContext());
				convertView.setLayoutParams(new android.widget.AbsListView.LayoutParams(width, width));
			}
			// Only position 20 of a full page matches here, which makes it the delete cell. A
			// short last page never reaches that position, so it has no delete cell.
			if (position % (fullItemCount - 1) == 0 && position != 0) {
				convertView.setBackgroundResource(R.drawable.res_emotion_delete);
				convertView.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						int selection = etContent.getSelectionStart();
						if (selection >= 1)
						etContent.getText().delete(selection-1, selection);
					}
				});
			} else {
				// Converted views are rebound here, so the background and the click listener are
				// always reset for the current position.
				final int iconId = iconIds.get((pageNum -1) * (fullItemCount -1) + position);
				convertView.setBackgroundResource(iconId);
				convertView.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// The inserted text is the emoticon's name from the parallel list, and the
						// ImageSpan covers the whole name, so the field shows the icon but its
						// text stays the name.
						Bitmap bitmap = BitmapFactory. decodeResource(getResources(), iconId);
						ImageSpan imageSpan = new ImageSpan(getContext(), bitmap);
						int index = emotionIds.indexOf(Integer.valueOf(iconId));
						SpannableString spannableString = new SpannableString(emotionNames.get(index));
						spannableString.setSpan(imageSpan, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
						etContent.append(spannableString);
					}
				});
			}
			return convertView;
		}
	}
	
	
	/**
	 * Pages are the GridViews prebuilt in init. They are added and removed by position, with no
	 * new views created.
	 */
	class EmotionPageAdapter extends PagerAdapter
    {
        @Override
        public void destroyItem(View container, int position, Object object)
        {
            ((ViewPager) container).removeView(views.get(position));
        }
     
        @Override
        public int getCount()
        {
            return pageCount;
        }
     
        @Override
        public Object instantiateItem(View container, int position)
        {
            ((ViewPager) container).addView(views.get(position));
            return views.get(position);
        }
     
        @Override
        public boolean isViewFromObject(View view, Object object)
        {
            return view == object;
        }
    }
     
    class GuidePageChangeListener implements OnPageChangeListener
    {
        @Override
        public void onPageScrollStateChanged(int state)
        {
             
        }
 
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
        {
             
        }
 
        @Override
        public void onPageSelected(int position)
        {
            // All dots are reset to normal first, so only the selected page's dot ends up
            // highlighted.
            for (int i = 0; i < imageViews.length; i++)
            {
                 
                imageViews[i].setImageResource(R.drawable.res_emotion_page_normal);
                 
                if (position == i)
                {
                    imageViews[i].setImageResource(R.drawable.res_emotion_page_selected);
                }
                 
            }
        }
    } 
     
    /**
     * The src attribute is read as a drawable resource id, matching the tags produced by
     * emotionToImageId. A non-numeric src throws NumberFormatException.
     */
    Html.ImageGetter imageGetter = new Html.ImageGetter() {  
        public Drawable getDrawable(String source)  
        {  
            int id = Integer.parseInt(source);  
            Drawable drawable = getResources().getDrawable(id);  
            drawable.setBounds(0, 0,  
                    drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());  
            return drawable;  
        }  
    };  
     
    public static String emotionToImageId(String content){
    	if (!TextUtils.isEmpty(content)){
    		// Matches a bracketed run of ASCII letters, digits or CJK ideographs. The lookup uses
    		// the whole match, brackets included, so it only succeeds if the stored names include
    		// their brackets.
    		Pattern pattern = Pattern.compile("\\[[a-zA-Z0-9\\u4e00-\\u9fa5]+\\]");  
    		Matcher matcher = pattern.matcher(content);  
    		while (matcher.find()){
    			String emotionName = matcher.group();
    			int index = emotionNames.indexOf(emotionName);
    			if(index >= 0 && index <= emotionIds.size()){
    				int id = emotionIds.get(index).intValue();
    				String imgMark = "<img src=\"" + id + "\">";
    				// replace swaps every occurrence of the name, so repeated emoticons are all
    				// converted on their first match.
    				content = content.replace(emotionName, imgMark);
    			}
    		} 
    	}
    	return content;
    }
    
    /**
     * This reverses emotionToImageId: each <img src="digits"> tag whose id appears in emotionIds
     * becomes the name at the same index. Tags with unknown ids stay as they are.
     */
    public static String imageIdToEmotion(Editable content){
    	String contentExcerpt = content.toString();
    	Pattern imgPattern = Pattern.compile("<img src=\"\\d+\">");  
    	Pattern idPt = Pattern.compile("\\d+"); 
		Matcher matcher = imgPattern.matcher(contentExcerpt);
		while (matcher.find()){
			String imgTag = matcher.group();
			Matcher idMatcher = idPt.matcher(imgTag);
			if (idMatcher.find()){
				String idStr = idMatcher.group();
				int id = Integer.parseInt(idStr);
				int index = emotionIds.indexOf(Integer.valueOf(id));
				if (index >= 0 && index <= emotionNames.size()) {
					String textStr = emotionNames.get(index);
					contentExcerpt = contentExcerpt.replace(imgTag, textStr);
				}
			}
		}
		return contentExcerpt;
    }
}
