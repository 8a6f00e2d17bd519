/*
 * Feeds the list of EPG dates, one WeekListBean.JsBean each, to a list view and marks the chosen
 * date with an icon. The selected index lives in the adapter. changeSelected updates that index
 * and asks the view to redraw, and getView compares each row's position to it. Layout choice by
 * the StalkerComBean menu mode and ViewHolder reuse follow the same pattern as the other list
 * adapters here.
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
import com.meltavik.ssstalker.live.bean.StalkerComBean;
import com.meltavik.ssstalker.live.bean.WeekListBean;

import java.util.ArrayList;
import java.util.List;

public class EpgWeekAdapter extends BaseAdapter {
    private List<WeekListBean.JsBean> LinkList;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Position of the date that carries the icon; starts at the first row.
     */
    private int select = 0;

    public EpgWeekAdapter(Context context, List<WeekListBean.JsBean> linkList) {
        if (linkList != null) {
            LinkList = linkList;
        } else {
            LinkList = new ArrayList<>();
        }

        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return LinkList.size();
    }

    @Override
    public WeekListBean.JsBean getItem(int position) {
        return LinkList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Redraws only when the index really changes, so repeated calls with the same position cost
     * nothing.
     */
    public void changeSelected(int positon) {
        if (positon != select) {
            select = positon;
            notifyDataSetChanged();
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EpgWeekAdapter.ViewHolder holder;

        if (convertView == null) {
            if ((StalkerComBean.Menu_ModeId == StalkerComBean.Menu_Mode_Cobra)
                    || (StalkerComBean.Menu_ModeId == StalkerComBean.Menu_Mode_Cob_Spider)
                    || (StalkerComBean.Menu_ModeId == StalkerComBean.Menu_Mode_Aliyan)
                    || (StalkerComBean.Menu_ModeId == StalkerComBean.Menu_Mode_Customer)
                    || (StalkerComBean.Menu_ModeId == StalkerComBean.Menu_Mode_Spider)) {
                convertView = View.inflate(context, R.layout.lv_epg_week_time_item_cus, null);
            } else if (StalkerComBean.Menu_ModeId == StalkerComBean.Menu_Mode_MxOsd) {
                convertView = View.inflate(context, R.layout.lv_epg_week_time_item_mxosd, null);
            }

            holder = new EpgWeekAdapter.ViewHolder(convertView);  //holder view
            convertView.setTag(holder);
        } else {
            holder = (EpgWeekAdapter.ViewHolder) convertView.getTag();
        }

        // Row text is the date string from getF_mysql.
        holder.textView.setText(getItem(position).getF_mysql());
        // Both branches set visibility because a recycled row may still carry the icon from an
        // earlier position. GONE rather than INVISIBLE lets unselected rows give the icon's space
        // to the text.
        if (select == position) {
            holder.timeicon.setVisibility(View.VISIBLE);
        } else {
            holder.timeicon.setVisibility(View.GONE);
        }

        return convertView;
    }

    static class ViewHolder {
        private final TextView textView;
        private final ImageView timeicon;


        public ViewHolder(View convertView) {
            textView = (TextView) convertView.findViewById(R.id.ch_epg_week_time);
            timeicon = (ImageView) convertView.findViewById(R.id.img_time_icon);
        }
    }
}
