/*
 * Shows only the titles from StalkerComBean.cateListBean, one per row. The row layout is picked
 * when a row is first inflated, based on Menu_ModeId, and a ViewHolder caches the title view so
 * recycled rows skip the lookup.
 */
package com.meltavik.ssstalker.live.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meltavik.ssstalker.live.R;
import com.meltavik.ssstalker.live.bean.CateListBean;
import com.meltavik.ssstalker.live.bean.StalkerComBean;

public class CateMenuAdapter extends BaseAdapter {

    private Context context;

    public CateMenuAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // No null check, so cateListBean and its js list must be loaded before this adapter is
        // attached.
        return StalkerComBean.cateListBean.getJs().size();
    }

    @Override
    public CateListBean.JsBean getItem(int position) {
        return StalkerComBean.cateListBean.getJs().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Cobra, Cob_Spider, Aliyan, Customer and Spider share the custom layout; MxOsd has
            // its own.
            if (StalkerComBean.Menu_ModeId == StalkerComBean.Menu_Mode_Cobra || StalkerComBean.Menu_ModeId == StalkerComBean.Menu_Mode_Cob_Spider || StalkerComBean.Menu_ModeId == StalkerComBean.Menu_Mode_Aliyan || StalkerComBean.Menu_ModeId == StalkerComBean.Menu_Mode_Customer || StalkerComBean.Menu_ModeId == StalkerComBean.Menu_Mode_Spider) {
                convertView = View.inflate(context, R.layout.lv_cate_item_cus, null);
            } else if (StalkerComBean.Menu_ModeId == StalkerComBean.Menu_Mode_MxOsd) { //cate layout change
                convertView = View.inflate(context, R.layout.lv_cate_item_mxosd, null);
            }
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The title is set on every bind because a recycled row still carries the text of its
        // previous position.
        holder.tv.setText(getItem(position).getTitle());
        return convertView;
    }

    static class ViewHolder {

        private final TextView tv;

        public ViewHolder(View view) {
            tv = view.findViewById(R.id.ch_cate_name);
        }
    }

}
