/*
 * Backs a picture-style grid or list of serial VOD entries, reporting count and items from the
 * supplied list. Each row is inflated from lv_vod_pic_item with its ViewHolder kept in the view
 * tag, and getView only makes the image visible, setting no text.
 */
package com.meltavik.ssstalker.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltavik.ssstalker.live.R;
import com.meltavik.ssstalker.live.bean.VodSerialListBean;

import java.util.ArrayList;
import java.util.List;

public class VodPicAdapter extends BaseAdapter{
    private Context context;
    private List<VodSerialListBean.JsBean.DataBean> LinkList;
    private List<Integer> LinkList1;

    private LayoutInflater inflater;
    private int iFocus_Index = 0;

    /**
     * A null entry list or flag list becomes an empty list, so getCount returns 0 rather than
     * failing.
     */
    public VodPicAdapter(Context context, List<VodSerialListBean.JsBean.DataBean> list, List<Integer> list1) {
        if (list != null) {
            this.LinkList = list;
        } else {
            this.LinkList = new ArrayList<>();
        }

        if (list1 != null) {
            this.LinkList1 = list1;
        } else {
            this.LinkList1 = new ArrayList<>();
        }

        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return LinkList.size();
    }

    @Override
    public VodSerialListBean.JsBean.DataBean getItem(int position) {
        return LinkList.get(position);
    }

    /**
     * Stores a focus index in the adapter; the value stays until the next call and starts at 0.
     */
    public void changeFocusIndex(int index){
        this.iFocus_Index = index;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // New rows are inflated once and tagged with their holder; recycled rows reuse that
        // holder.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.lv_vod_pic_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Visibility is set on every bind, so a reused row always shows its image view.
        holder.img_icon.setVisibility(View.VISIBLE);

        return convertView;
    }

    /**
     * Caches the image, name and rate views found by id in the inflated row.
     */
    static class ViewHolder{
        private final TextView ch_name;
        private final TextView ch_rate;
        private final ImageView img_icon;

        public ViewHolder(View convertView) {
            this.img_icon = (ImageView) convertView.findViewById(R.id.img_icon);
            this.ch_name = (TextView) convertView.findViewById(R.id.ch_program_name);
            this.ch_rate = (TextView) convertView.findViewById(R.id.ch_program_rate);
        }
    }
}
