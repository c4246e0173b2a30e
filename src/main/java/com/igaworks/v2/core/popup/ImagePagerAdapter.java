/*
 * Supplies ViewPager pages that each show one image, taken either from URLs or from drawable
 * resource ids, depending on which constructor ran. URL pages are loaded on demand in
 * instantiateItem and cached in a bitmap array indexed by position; the next page is fetched ahead
 * at the same moment. Resource-id pages are set directly, with no caching.
 */
package com.igaworks.v2.core.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.igaworks.v2.core.R;
import com.igaworks.v2.core.push.notification.ImageLoader;

public class ImagePagerAdapter extends PagerAdapter {

    private Context context;
    private String[] urls;
    private int[] resourceIds;
    /**
     * Cache parallel to urls. It stays null under the resource-id constructor and is only read
     * when urls is set.
     */
    private Bitmap[] bitmaps;
    private int count;

    public ImagePagerAdapter(Context context, String[] urls) {
        this.context = context;
        this.count = urls.length;
        this.bitmaps = new Bitmap[count];
        this.urls = urls;
    }

    public ImagePagerAdapter(Context context, int[] resourceIds) {
        this.context = context;
        this.count = resourceIds.length;
        this.resourceIds = resourceIds;
    }

    /**
     * Fills the cache for one index unless it is already loaded. The check current < count - 1
     * means the last page is never fetched ahead and loads only when instantiated; with 3 urls,
     * position 1 asks for index 2 and nothing is preloaded.
     */
    private void preloadBitmap(int current) {
        if (current < count - 1) {
            if (this.bitmaps[current] != null) {
                return;
            }
            this.bitmaps[current] = ImageLoader.loadBitmap(urls[current]);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.a, container, false);
        ImageView image = (ImageView) layout.findViewById(R.id.G);
        if (urls != null) {
            Bitmap bitmap = null;

            if (bitmaps[position] == null) {
                bitmap = ImageLoader.loadBitmap(urls[position]);
                preloadBitmap(position + 1);
                bitmaps[position] = bitmap;
            } else {
                bitmap = bitmaps[position];
            }

            if (bitmap != null) {
                image.setImageBitmap(bitmap);
            } else {
                // A failed load shows a placeholder drawable. Because a null result is cached as
                // null, the load is attempted again the next time this page is instantiated.
                image.setImageResource(R.drawable.c);
            }
        } else if (resourceIds != null) {
            image.setImageResource(resourceIds[position]);
        }
        container.addView(layout);
        return layout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page is identified by its inflated layout, the same object that instantiateItem
        // returns.
        return (view == object);
    }

}
