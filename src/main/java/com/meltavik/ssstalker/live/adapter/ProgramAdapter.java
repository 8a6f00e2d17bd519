/*
 * Builds the channel rows of the main programme list, one TvListBean.DataBean per row. Each row
 * shows a number, logo, name, the current short EPG title and favourite, now-playing and archive
 * icons. Layout and icon style depend on the global menu mode in StalkerComBean: Cobra uses one
 * set of icons and the other modes a parallel spider set. Before drawing, getView writes each
 * channel's favourite flag back into its bean from StalkerRunFunc. Paging, the playing channel and
 * the short EPG list are read from StalkerComBean, so callers update those fields and then refresh
 * the adapter.
 */
package com.meltavik.ssstalker.live.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.meltavik.ssstalker.live.R;
import com.meltavik.ssstalker.live.activity.StalkerRunFunc;
import com.meltavik.ssstalker.live.bean.StalkerComBean;
import com.meltavik.ssstalker.live.bean.TvListBean;

import java.util.ArrayList;
import java.util.List;

public class ProgramAdapter extends BaseAdapter {
    private List<TvListBean.DataBean> LinkList;   //data
    private List<Integer> LinkList1;
    private LayoutInflater inflater;
    private Context context;

    public ProgramAdapter(Context context, List<TvListBean.DataBean> linkList, List<Integer> linkList1) {
        if (linkList != null) {
            LinkList = linkList;
        } else {
            LinkList = new ArrayList<>();
        }
        if (linkList1 != null) {
            LinkList1 = linkList1;
        } else {
            LinkList1 = new ArrayList<>();
        }

        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return LinkList.size();
    }

    @Override
    public TvListBean.DataBean getItem(int position) {
        return LinkList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Layout is chosen once per new row from the mode; recycled rows keep the layout they
            // were inflated with.
            if ((StalkerComBean.Menu_ModeId == StalkerComBean.Menu_Mode_Cob_Spider)
                    || (StalkerComBean.Menu_ModeId == StalkerComBean.Menu_Mode_Cobra)
                    || (StalkerComBean.Menu_ModeId == StalkerComBean.Menu_Mode_Aliyan)
                    || (StalkerComBean.Menu_ModeId == StalkerComBean.Menu_Mode_Customer)
                    || (StalkerComBean.Menu_ModeId == StalkerComBean.Menu_Mode_Spider)) {
                convertView = View.inflate(context, R.layout.lv_program_item_cus, null);
            } else if (StalkerComBean.Menu_ModeId == StalkerComBean.Menu_Mode_MxOsd) {
                convertView = View.inflate(context, R.layout.lv_program_item_mxosd, null);
            }

            holder = new ViewHolder(convertView);  //holder view
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // When there are items but the category list is loaded and empty, the row is blanked,
        // every icon is hidden and nothing below is drawn.
        if ((StalkerComBean.iProg_ItemsTotalCount > 0)
                && (StalkerComBean.cateListBean != null)
                && (StalkerComBean.cateListBean.getJs()!= null)
                && (0 == StalkerComBean.cateListBean.getJs().size())){
            holder.ch_name.setText(" ");
            holder.ch_curepg.setText(" ");
            holder.rec_icon.setVisibility(View.GONE);
            holder.rec_icon_spider.setVisibility(View.GONE);
            holder.fav_icon.setVisibility(View.GONE);
            holder.fav_icon_spider.setVisibility(View.GONE);
            holder.img_icon.setVisibility(View.GONE);
            holder.img_playicon.setVisibility(View.GONE);
            holder.img_playicon_spider.setVisibility(View.GONE);
            holder.rec_icon.setVisibility(View.GONE);
            holder.rec_icon_spider.setVisibility(View.GONE);
            holder.ch_num.setVisibility(View.GONE);
            return convertView;
        }

        //channel number, counted from 1
        String sNum = "";
        // With more than 14 channels, numbers start at 1 and are left padded so digits line up:
        // position 8 gives four spaces and 9, position 9 gives two spaces and 10, position 99
        // gives 100. With 14 or fewer, the page offset is added: position 0 on page 2 gives 1 + 28
        // = 29.
        if ((StalkerComBean.Menu_ModeId == StalkerComBean.Menu_Mode_Cob_Spider)
                || (StalkerComBean.Menu_ModeId == StalkerComBean.Menu_Mode_Cobra)
                || (StalkerComBean.Menu_ModeId == StalkerComBean.Menu_Mode_Aliyan)
                || (StalkerComBean.Menu_ModeId == StalkerComBean.Menu_Mode_Customer)
                || (StalkerComBean.Menu_ModeId == StalkerComBean.Menu_Mode_Spider)) {
            if (LinkList.size() > 14) {
                if (position < 9) {
                    sNum = String.format("    %d", position + 1);
                } else if (position < 99) {
                    sNum = String.format("  %d", position + 1);
                } else {
                    sNum = String.format("%d", position + 1);
                }

            } else {
                sNum = String.format("%d", position + 1 + StalkerComBean.iTop_StalkerChannelCurPage * 14);
            }

        } else if (StalkerComBean.Menu_ModeId == StalkerComBean.Menu_Mode_MxOsd) {
            // MxOsd uses the same rule without padding.
            if (LinkList.size() > 14) {
                sNum = String.format("%d", position + 1);
            } else {
                sNum = String.format("%d", position + 1 + StalkerComBean.iTop_StalkerChannelCurPage * 14);
            }
        }
        holder.ch_num.setText(sNum);
        holder.ch_num.setVisibility(View.VISIBLE);
        // Glide loads a non-empty logo URL at top priority over an empty background. Without a
        // logo, the mode's default TV image is set as both background and content.
        String strlogo = getItem(position).getLogo();
        if (!TextUtils.isEmpty(strlogo)) {
            holder.img_icon.setBackground(context.getResources().getDrawable(R.drawable.tv_icon_bg_empty));
            Glide.with(context).load(strlogo)
                    .fitCenter().priority(Priority.IMMEDIATE).into(holder.img_icon);
            holder.img_icon.setVisibility(View.VISIBLE);
        } else if (StalkerComBean.Menu_ModeId == StalkerComBean.Menu_Mode_Cobra) {
            holder.img_icon.setBackground(context.getResources().getDrawable(R.drawable.cobra_tvlogo_bg));
            holder.img_icon.setVisibility(View.VISIBLE);
            Glide.with(context).load(R.drawable.cobra_tvlogo_bg)
                    .fitCenter().into(holder.img_icon);
        } else {
            holder.img_icon.setBackground(context.getResources().getDrawable(R.drawable.spider_tv_pressed));
            holder.img_icon.setVisibility(View.VISIBLE);
            Glide.with(context).load(R.drawable.spider_tv_pressed)
                    .fitCenter().into(holder.img_icon);

        }

        // The favourite list decides: the bean's flag is overwritten on each draw, so a favourite
        // toggled there shows up after the next refresh.
        if (StalkerRunFunc.Top_FavList_ById_isFavChn(getItem(position).getId())) {
            getItem(position).setFav(1);
        } else {
            getItem(position).setFav(0);
        }

        if (getItem(position).getFav() == 1) {
            if (StalkerComBean.Menu_ModeId == StalkerComBean.Menu_Mode_Cobra) {
                holder.fav_icon.setVisibility(View.VISIBLE);
            } else  {
                holder.fav_icon_spider.setVisibility(View.VISIBLE);
            }
        } else {
            holder.fav_icon.setVisibility(View.GONE);
            holder.fav_icon_spider.setVisibility(View.GONE);
        }

        // A row is the playing channel only if the playing category is the one shown and its
        // absolute index matches. For example, with iPage_ItemsMax of 14, row 3 on page 1 matches
        // iStalkChnIndex_CurPlay 17.
        if ((StalkerComBean.iTop_CateIndex_TvCurPlay == StalkerComBean.iTop_CateIndex) &&
                (position + StalkerComBean.iTop_StalkerChannelCurPage * StalkerComBean.iPage_ItemsMax == StalkerComBean.iStalkChnIndex_CurPlay)) {
            if (StalkerComBean.Menu_ModeId == StalkerComBean.Menu_Mode_Cobra) {
                holder.img_playicon.setVisibility(View.VISIBLE);
            } else {
                holder.img_playicon_spider.setVisibility(View.VISIBLE);
            }
        } else {
            holder.img_playicon.setVisibility(View.GONE);
            holder.img_playicon_spider.setVisibility(View.GONE);
        }


        // The archive icon follows the channel's enable_tv_archive flag, in Cobra or spider style
        // by mode.
        if (1 == getItem(position).getEnable_tv_archive()) {
            if (StalkerComBean.Menu_ModeId == StalkerComBean.Menu_Mode_Cobra) {
                holder.rec_icon.setVisibility(View.VISIBLE);
            } else {
                holder.rec_icon_spider.setVisibility(View.VISIBLE);
            }
        } else {
            holder.rec_icon.setVisibility(View.GONE);
            holder.rec_icon_spider.setVisibility(View.GONE);
        }

        holder.ch_name.setText(getItem(position).getName());
        // The short EPG list is indexed by row position; missing data or an exception leaves the
        // text blank, so a recycled row shows no other channel's text.
        holder.ch_curepg.setText("");
        if (StalkerComBean.Top_ListBean_ShortEpg != null)
            if (StalkerComBean.Top_ListBean_ShortEpg.getData() != null)
                if (position < StalkerComBean.Top_ListBean_ShortEpg.getData().size()) {
                    try {
                        // Takes the first short-EPG title of the entry at the same position.
                        holder.ch_curepg.setText(StalkerComBean.Top_ListBean_ShortEpg.getData().get(position).getstrShortEpg_1_Name());
                    } catch (Exception e) {
                    }
                }

        return convertView;
    }

    /**
     * Looks up every child view once per inflated row, including both the Cobra and the spider
     * icon sets.
     */
    static class ViewHolder {
        private final ImageView fav_icon;
        private final ImageView img_icon;
        private final ImageView img_playicon, img_playicon_spider;
        private final ImageView rec_icon, rec_icon_spider;
        private final TextView ch_num, ch_name, ch_curepg;
        private final ImageView fav_icon_spider;

        public ViewHolder(View convertView) {
            ch_num = (TextView) convertView.findViewById(R.id.ch_num);
            img_icon = (ImageView) convertView.findViewById(R.id.img_icon);
            img_playicon = (ImageView) convertView.findViewById(R.id.img_playicon);
            fav_icon = (ImageView) convertView.findViewById(R.id.img_fav);
            rec_icon = (ImageView) convertView.findViewById(R.id.img_rec);
            img_playicon_spider = (ImageView) convertView.findViewById(R.id.img_playicon_spider);
            fav_icon_spider = (ImageView) convertView.findViewById(R.id.img_fav_spider);
            rec_icon_spider = (ImageView) convertView.findViewById(R.id.img_rec_spider);

            ch_name = (TextView) convertView.findViewById(R.id.ch_program_name);
            ch_curepg = (TextView) convertView.findViewById(R.id.ch_program_curepg);

        }
    }
}
