/*
 * Adapter that shows each string of a title list as one row of the pagelist_item layout, next to
 * the launcher icon.
 */
package com.example.mconesolutions.mcsapps.pagelist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mcs.urdu.novel.quran.se.ilaj.R;

import java.util.ArrayList;
import java.util.List;

public class PageListAdapter extends BaseAdapter {
    Context context;
    List<String> titles = new ArrayList();

    public Object getItem(int i) {
        return this.titles.get(i);
    }

    public long getItemId(int i) {
        // The id is simply the row position.
        return i;
    }

    /**
     * The given list replaces the default empty one and is kept by reference. Changes the caller
     * makes to it show up once the view refreshes.
     */
    public PageListAdapter(Context context, List<String> list) {
        this.context = context;
        this.titles = list;
    }

    public int getCount() {
        return this.titles.size();
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call; the recycled view passed in is not reused. Passing
        // the parent with attach set to false applies its layout params without adding the row to
        // it.
        View inflate = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.pagelist_item, viewGroup, false);
        ImageView imageView = inflate.findViewById(R.id.page_image);
        ((TextView) inflate.findViewById(R.id.txt_page_title)).setText(this.titles.get(i));
        imageView.setImageResource(R.drawable.ic_launcher);
        return inflate;
    }
}
