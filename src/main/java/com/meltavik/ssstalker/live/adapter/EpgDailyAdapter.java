/*
 * Supplies the channel rows of a daily EPG list to an Android list view, one TvListBean.DataBean
 * per row. Each row is inflated from one of two layouts, picked by the global menu mode in
 * StalkerComBean. The row is then cached in a ViewHolder tag so recycled rows skip the view
 * lookups. A row shows a zero-padded channel number offset by the current page, the channel name,
 * an archive icon and the programme now playing.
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
import com.meltavik.ssstalker.live.bean.TvListBean;

import java.util.ArrayList;
import java.util.List;

public class EpgDailyAdapter extends BaseAdapter {
    /**
     * Backing list; a null argument is replaced by an empty list, so getCount returns 0 instead of
     * failing.
     */
    private List<TvListBean.DataBean> LinkList;   //data
    private LayoutInflater inflater;
    private Context context;

    public EpgDailyAdapter(Context context, List<TvListBean.DataBean> linkList) {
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
    public TvListBean.DataBean getItem(int position) {
        return LinkList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EpgDailyAdapter.ViewHolder holder;
        if (convertView == null) {
            // The five listed modes share the custom layout and MxOsd has its own. The layout is
            // fixed when the row is first created, so a recycled row keeps the layout of the mode
            // active at that time.
            if ((StalkerComBean.Menu_ModeId == StalkerComBean.Menu_Mode_Cobra)
                    || (StalkerComBean.Menu_ModeId == StalkerComBean.Menu_Mode_Cob_Spider)
                    || (StalkerComBean.Menu_ModeId == StalkerComBean.Menu_Mode_Aliyan)
                    || (StalkerComBean.Menu_ModeId == StalkerComBean.Menu_Mode_Customer)
                    || (StalkerComBean.Menu_ModeId == StalkerComBean.Menu_Mode_Spider)) {
                convertView = View.inflate(context, R.layout.lv_epg_daily_item_cus, null);
            } else if (StalkerComBean.Menu_ModeId == StalkerComBean.Menu_Mode_MxOsd) {
                convertView = View.inflate(context, R.layout.lv_epg_daily_item_mxosd, null);
            }

            holder = new EpgDailyAdapter.ViewHolder(convertView);  //holder view
            convertView.setTag(holder);
        } else {
            holder = (EpgDailyAdapter.ViewHolder) convertView.getTag();
        }

        // Numbers continue across pages of 14: position 2 on page 1 gives 2 + 1 + 14 = 17, shown
        // as 0017.
        String sNum = String.format("%04d", position + 1 + StalkerComBean.iTop_StalkerChannelCurPage * 14);
        holder.textView.setText(sNum + "  " + getItem(position).getName());

        // INVISIBLE keeps the icon's space, so names line up whether or not the channel has an
        // archive.
        if (1 == getItem(position).getEnable_tv_archive()) {
            holder.time_epg.setVisibility(View.VISIBLE);
        } else {
            holder.time_epg.setVisibility(View.INVISIBLE);
        }

        holder.textView1.setText(getItem(position).getCur_playing());
        return convertView;
    }

    /**
     * Holds the three child views, found once per inflated row.
     */
    static class ViewHolder {
        private final TextView textView, textView1;
        private final ImageView time_epg;

        public ViewHolder(View convertView) {
            textView = (TextView) convertView.findViewById(R.id.ch_epg_daily);
            time_epg = (ImageView) convertView.findViewById(R.id.img_rec_epg_daily);
            textView1 = (TextView) convertView.findViewById(R.id.ch_epg_daily_info);
        }
    }

}
