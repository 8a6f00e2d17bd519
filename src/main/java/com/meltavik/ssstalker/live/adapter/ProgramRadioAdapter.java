/*
 * Feeds radio entries to an Android list view as channel-style rows, with a parallel list of
 * integer flags that marks favourites by position. getView picks a row layout from the global
 * StalkerComBean.Menu_ModeId and creates a ViewHolder or reuses the one in the view's tag. It then
 * fills the number, the favourite and now-playing markers, the radio icon and the name. Numbering
 * and the playing marker also read the paging fields in StalkerComBean, so those must be current
 * before the list redraws.
 */
package com.meltavik.ssstalker.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.meltavik.ssstalker.live.R;
import com.meltavik.ssstalker.live.bean.RadioListBean;
import com.meltavik.ssstalker.live.bean.StalkerComBean;

import java.util.ArrayList;
import java.util.List;

public class ProgramRadioAdapter extends BaseAdapter{
    private Context context;
    /**
     * Row data, kept as the caller's own list rather than a copy; a null argument becomes an empty
     * list, so getCount returns 0 instead of failing.
     */
    private List<RadioListBean.JsBean.DataBean> LinkList;
    /**
     * Favourite flags aligned by position with LinkList; a value of 1 marks a favourite, and a
     * list shorter than LinkList leaves the extra rows unmarked.
     */
    private List<Integer> LinkList1;

    private LayoutInflater inflater;

    public ProgramRadioAdapter(Context context, List<RadioListBean.JsBean.DataBean> list,List<Integer> list1) {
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
    public RadioListBean.JsBean.DataBean getItem(int position) {
        return LinkList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // The layout is chosen only when a new row is inflated; a recycled view keeps the layout
        // it was built with, so a later mode change only affects newly created rows.
        if (convertView == null) {
            if(StalkerComBean.Menu_ModeId ==StalkerComBean.Menu_Mode_Cobra
                    || StalkerComBean.Menu_ModeId ==StalkerComBean.Menu_Mode_Cob_Spider
                    || StalkerComBean.Menu_ModeId ==StalkerComBean.Menu_Mode_Aliyan
                    || StalkerComBean.Menu_ModeId ==StalkerComBean.Menu_Mode_Customer
                    || StalkerComBean.Menu_ModeId ==StalkerComBean.Menu_Mode_Spider) {
                convertView = View.inflate(context, R.layout.lv_program_item_cus, null);
            } else if(StalkerComBean.Menu_ModeId ==StalkerComBean.Menu_Mode_MxOsd) {
                convertView = View.inflate(context, R.layout.lv_program_item_mxosd, null);
            }
            holder = new ViewHolder(convertView);
            // Keeping the holder in the tag lets recycled rows skip the findViewById lookups.
            convertView.setTag(holder);
        } else { 
            holder = (ViewHolder) convertView.getTag();
        }

        String strTemp;
        strTemp = "";
        if(StalkerComBean.Menu_ModeId ==StalkerComBean.Menu_Mode_Cobra
                || StalkerComBean.Menu_ModeId ==StalkerComBean.Menu_Mode_Cob_Spider
                || StalkerComBean.Menu_ModeId ==StalkerComBean.Menu_Mode_Aliyan
                || StalkerComBean.Menu_ModeId ==StalkerComBean.Menu_Mode_Customer
                || StalkerComBean.Menu_ModeId ==StalkerComBean.Menu_Mode_Spider) {

            // With more than 14 entries the number is position+1 with no page offset, left-padded
            // by width: position 4 gives "    5", position 20 gives "  21", position 150 gives
            // "151".
            if(LinkList.size()>14){
                if(position < 9) {
                    strTemp = String.format("    %d", position + 1);
                } else if(position < 99) {
                    strTemp = String.format("  %d", position + 1);
                } else {
                    strTemp = String.format("%d", position + 1);
                }
            }else{
                // With 14 or fewer entries the page offset is added using a fixed page size of 14:
                // page 2, position 3 gives 3+1+28 = 32.
                strTemp = String.format("%d", position + 1+StalkerComBean.iTop_StalkerChannelCurPage*14);
            }
        } else if(StalkerComBean.Menu_ModeId ==StalkerComBean.Menu_Mode_MxOsd) {
            // MxOsd rows follow the same page rule but without padding.
            if(LinkList.size()>14){
                strTemp = String.format("%d", position + 1);
            }else{
                strTemp = String.format("%d", position + 1+StalkerComBean.iTop_StalkerChannelCurPage*14);
            }
        }
        holder.ch_num.setText(strTemp);

        //收藏图标
        if(LinkList1.size() > position) {
            if (LinkList1.get(position) == 1) {
                // The Cobra layout marks favourites with fav_icon; every other mode uses the
                // spider variant.
                if(StalkerComBean.Menu_ModeId ==StalkerComBean.Menu_Mode_Cobra) {
                    holder.fav_icon.setVisibility(View.VISIBLE);
                } else {
                    holder.fav_icon_spider.setVisibility(View.VISIBLE);
                }
            } else {
                holder.fav_icon.setVisibility(View.GONE);
                holder.fav_icon_spider.setVisibility(View.GONE);
            }
        } else {
            holder.fav_icon.setVisibility(View.GONE);
            holder.fav_icon_spider.setVisibility(View.GONE);
        }

        //当前预览图标
        if(StalkerComBean.iTop_StalkerChannelCurPage*StalkerComBean.iPage_ItemsMax + position == StalkerComBean.iStalkChnIndex_CurPlay) {
            if(StalkerComBean.Menu_ModeId ==StalkerComBean.Menu_Mode_Cobra) {
                holder.img_playicon.setVisibility(View.VISIBLE);
            } else {
                holder.img_playicon_spider.setVisibility(View.VISIBLE);
            }
        }else{
            holder.img_playicon.setVisibility(View.GONE);
            holder.img_playicon_spider.setVisibility(View.GONE);
        }
        // Every row gets the same radio drawable, set as the background and also loaded by Glide
        // into the image, fitted to the centre; nothing here depends on the entry.
        holder.img_icon.setBackground(context.getResources().getDrawable(R.drawable.cobra_icon_radio));
        Glide.with(context).load(R.drawable.cobra_icon_radio).fitCenter().into(holder.img_icon);

        //录像时的图标
        holder.rec_icon.setVisibility(View.GONE);

        // The name comes from the DataBean at this position via getItem.
        holder.ch_name.setText(getItem(position).getName());

        return convertView;
    }

    /**
     * Caches one row's child views, looked up once by id; the _spider fields are the markers used
     * outside Cobra mode.
     */
    static class ViewHolder{

        private final TextView ch_num;       //频道号
        private final TextView ch_name;      //频道名称

        private final ImageView img_icon;    //图标
        private final ImageView img_playicon; //预览图标播放标记
        private final ImageView img_playicon_spider;
        private final ImageView fav_icon;
        private final ImageView fav_icon_spider;
        private final ImageView rec_icon;
        private final ImageView rec_icon_spider;



        public ViewHolder(View convertView) {
            this.ch_num = (TextView) convertView.findViewById(R.id.ch_num);
            this.img_icon = (ImageView) convertView.findViewById(R.id.img_icon);
            this.fav_icon = (ImageView) convertView.findViewById(R.id.img_fav);
            this.rec_icon = (ImageView) convertView.findViewById(R.id.img_rec);
            this.img_playicon_spider = (ImageView) convertView.findViewById(R.id.img_playicon_spider);
            this.fav_icon_spider = convertView.findViewById(R.id.img_fav_spider);
            this.rec_icon_spider = (ImageView) convertView.findViewById(R.id.img_rec_spider);
            this.ch_name = (TextView) convertView.findViewById(R.id.ch_program_name);
            this.img_playicon = (ImageView) convertView.findViewById(R.id.img_playicon);
        }

    }

}
