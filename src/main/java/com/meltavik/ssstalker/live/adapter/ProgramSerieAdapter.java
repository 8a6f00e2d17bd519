/*
 * Feeds serial VOD entries to a list view as numbered rows, with a parallel list of integer flags
 * for favourites. getView reads StalkerComBean.Menu_ModeId to choose the layout and to decide
 * whether an added-time line is filled, and it reuses the ViewHolder stored in each view's tag.
 * Numbers depend on StalkerComBean.iTop_StalkerChannelCurPage, so the page field must match the
 * data passed in.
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
import com.meltavik.ssstalker.live.bean.VodSerialListBean;

import java.util.ArrayList;
import java.util.List;

public class ProgramSerieAdapter extends BaseAdapter{
    private Context context;
    /**
     * Serial entries held by reference to the caller's list; null is replaced by an empty list.
     */
    private List<VodSerialListBean.JsBean.DataBean> LinkList;
    /**
     * Per-position favourite flags, where 1 means favourite; positions past its end count as not
     * favourite.
     */
    private List<Integer> LinkList1;

    private LayoutInflater inflater;
    public ProgramSerieAdapter(Context context, List<VodSerialListBean.JsBean.DataBean> list, List<Integer> list1) {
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

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // A new row gets lv_program_item_cus in the listed modes or lv_program_vod_item in MxOsd
        // mode; a recycled row keeps its existing layout and holder.
        if (convertView == null) {
            if(StalkerComBean.Menu_ModeId ==StalkerComBean.Menu_Mode_Cobra
                    || StalkerComBean.Menu_ModeId ==StalkerComBean.Menu_Mode_Cob_Spider
                    || StalkerComBean.Menu_ModeId ==StalkerComBean.Menu_Mode_Aliyan
                    || StalkerComBean.Menu_ModeId ==StalkerComBean.Menu_Mode_Customer
                    || StalkerComBean.Menu_ModeId ==StalkerComBean.Menu_Mode_Spider) {
                convertView = View.inflate(context, R.layout.lv_program_item_cus, null);
            } else if(StalkerComBean.Menu_ModeId ==StalkerComBean.Menu_Mode_MxOsd) {
                convertView = View.inflate(context, R.layout.lv_program_vod_item, null);
            }
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String strTemp;
        strTemp = null;
        if(StalkerComBean.Menu_ModeId ==StalkerComBean.Menu_Mode_Cobra
                || StalkerComBean.Menu_ModeId ==StalkerComBean.Menu_Mode_Cob_Spider
                || StalkerComBean.Menu_ModeId ==StalkerComBean.Menu_Mode_Aliyan
                || StalkerComBean.Menu_ModeId ==StalkerComBean.Menu_Mode_Customer
                || StalkerComBean.Menu_ModeId ==StalkerComBean.Menu_Mode_Spider) {
            // Both branches number rows as position+1 plus a fixed 14 per page, so page 1 and
            // position 0 give 15.
            strTemp = String.format("%d", position + 1+StalkerComBean.iTop_StalkerChannelCurPage*14);
        } else if(StalkerComBean.Menu_ModeId ==StalkerComBean.Menu_Mode_MxOsd) {
            strTemp = String.format("%d", position + 1+StalkerComBean.iTop_StalkerChannelCurPage*14);
        }

        holder.ch_num.setText(strTemp);

        // Only MxOsd rows show the added-time line: week_and_more when it is non-null, otherwise
        // the added value.
        if(StalkerComBean.Menu_ModeId ==StalkerComBean.Menu_Mode_MxOsd) {
            if(getItem(position).getWeek_and_more() != null) {
                holder.stalker_addtime.setText(getItem(position).getWeek_and_more());
            }else{
                holder.stalker_addtime.setText(getItem(position).getAdded());
            }
        }

        // The channel icon is always hidden for serial rows.
        holder.img_icon.setVisibility(View.GONE);

        //收藏图标
        if(LinkList1.size() > position) {
            // Either branch sets the icon's visibility, so a recycled row never keeps a stale
            // favourite mark.
            if (LinkList1.get(position) == 1) {
                holder.fav_icon.setVisibility(View.VISIBLE);
            } else {
                holder.fav_icon.setVisibility(View.GONE);
            }
        } else {
            holder.fav_icon.setVisibility(View.GONE);
        }

        //录像时的图标
        holder.rec_icon.setVisibility(View.GONE);

        // A name containing "video_name_format" anywhere is replaced by the o_name value;
        // otherwise the name is used, both with two leading spaces.
        if( getItem(position).getName().indexOf("video_name_format") < 0 ) {
            strTemp = "  " + getItem(position).getName();
        }else{
            strTemp = "  " + getItem(position).getO_name();
        }
        holder.ch_name.setText(strTemp);

        return convertView;
    }

    /**
     * Holds one row's views so getView fills them without repeated lookups; stalker_addtime is
     * only written in MxOsd mode.
     */
    static class ViewHolder{

        private final TextView ch_num;       //频道号
        private final TextView ch_name;      //频道名称

        private final ImageView img_icon;    //图标
        private final ImageView fav_icon;
        private final ImageView rec_icon;

        private final  TextView stalker_addtime;



        public ViewHolder(View convertView) {
            this.ch_num = (TextView) convertView.findViewById(R.id.ch_num);
            this.stalker_addtime = (TextView) convertView.findViewById(R.id.stalker_addtime);
            this.img_icon = (ImageView) convertView.findViewById(R.id.img_icon);
            this.fav_icon = (ImageView) convertView.findViewById(R.id.img_fav);
            this.rec_icon = (ImageView) convertView.findViewById(R.id.img_rec);
            this.ch_name = (TextView) convertView.findViewById(R.id.ch_program_name);
        }

    }

}
