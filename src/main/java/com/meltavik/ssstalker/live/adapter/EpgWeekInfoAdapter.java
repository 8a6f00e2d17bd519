/*
 * Lists the programmes of the chosen EPG day, one EpgListBean.JsBean.DataBean per row, with an
 * archive icon and, in Cobra mode, a marker on the programme airing now. Most of what a row shows
 * comes from shared fields in StalkerComBean. iTop_EpgTotalItemCount splits real rows from blank
 * filler rows. The now-marker needs the selected date index to equal today's and the row to match
 * iTop_epgweekinfoIndex_Now. Since that state lives outside the adapter, callers change it and
 * then call changeFocusIndex to redraw.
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
import com.meltavik.ssstalker.live.bean.EpgListBean;
import com.meltavik.ssstalker.live.bean.StalkerComBean;

import java.util.ArrayList;
import java.util.List;

public class EpgWeekInfoAdapter extends BaseAdapter {
    private List<EpgListBean.JsBean.DataBean> LinkList;   //data
    private LayoutInflater inflater;
    private Context context;

    public EpgWeekInfoAdapter(Context context, List<EpgListBean.JsBean.DataBean> linkList) {
        if (linkList != null) {
            LinkList = linkList;
        } else {
            LinkList = new ArrayList<>();
        }
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Only triggers a redraw; each row recomputes its markers from StalkerComBean state, so the
     * index argument is not read here.
     */
    public void changeFocusIndex(int index) {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return LinkList.size();
    }

    @Override
    public Object getItem(int position) {
        return LinkList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EpgWeekInfoAdapter.ViewHolder holder;
        if (convertView == null) {
            if ((StalkerComBean.Menu_ModeId == StalkerComBean.Menu_Mode_Cobra)
                    || (StalkerComBean.Menu_ModeId == StalkerComBean.Menu_Mode_Cob_Spider)
                    || (StalkerComBean.Menu_ModeId == StalkerComBean.Menu_Mode_Aliyan)
                    || (StalkerComBean.Menu_ModeId == StalkerComBean.Menu_Mode_Customer)
                    || (StalkerComBean.Menu_ModeId == StalkerComBean.Menu_Mode_Spider)) {
                convertView = View.inflate(context, R.layout.lv_epg_week_info_item_cus, null);
            } else if (StalkerComBean.Menu_ModeId == StalkerComBean.Menu_Mode_MxOsd) {
                convertView = View.inflate(context, R.layout.lv_epg_week_info_item_mxosd, null);
            }

            holder = new EpgWeekInfoAdapter.ViewHolder(convertView);  //holder view
            convertView.setTag(holder);
        } else {
            holder = (EpgWeekInfoAdapter.ViewHolder) convertView.getTag();
        }


        // A position past the end of the list reads the archive mark of item 0 instead, which
        // keeps the get call in range. The count check then hides the icon whenever the position
        // is not below iTop_EpgTotalItemCount.
        int index = position;
        if (LinkList.size() <= position) index = 0;
        if ((1 == LinkList.get(index).getMark_archive()) && (StalkerComBean.iTop_EpgTotalItemCount > position)) {
            holder.timeiconepg.setVisibility(View.VISIBLE);
        } else {
            holder.timeiconepg.setVisibility(View.GONE);
        }

        //cur icon only cobra show
        if (StalkerComBean.Menu_ModeId == StalkerComBean.Menu_Mode_Cobra){
            // Example: with today at date index 3 and the user on date 3, only the row at
            // iTop_epgweekinfoIndex_Now gets the marker; on any other date no row does.
            if ((position == StalkerComBean.iTop_epgweekinfoIndex_Now)
                    && (StalkerComBean.iTop_EpgDateIndex_Today == StalkerComBean.iTop_EpgDateSelectIndex)
                    && (StalkerComBean.iTop_EpgTotalItemCount > position)) {
                holder.curiconepg.setVisibility(View.VISIBLE);
            } else {
                holder.curiconepg.setVisibility(View.GONE);
            }
        } else {
            holder.curiconepg.setVisibility(View.GONE);
        }

        // Rows at or past the total count show two spaces so they read as empty. Cobra adds the
        // end time, giving text such as start - end  name.
        if (StalkerComBean.iTop_EpgTotalItemCount <= position){
            holder.textView.setText("  ");
        } else if (StalkerComBean.Menu_ModeId == StalkerComBean.Menu_Mode_Cobra) {
            holder.textView.setText(LinkList.get(position).getT_time()+" - "+LinkList.get(position).getT_time_to()+"  "+LinkList.get(position).getName()+"\n");
        } else {
            holder.textView.setText(LinkList.get(position).getT_time()+"  "+LinkList.get(position).getName()+"\n");
        }
        return convertView;
    }

    static class ViewHolder {
        private final TextView textView;
        private final ImageView timeiconepg;
        private final ImageView curiconepg;

        public ViewHolder(View convertView) {
            timeiconepg = (ImageView) convertView.findViewById(R.id.img_rec_epg);
            curiconepg = (ImageView) convertView.findViewById(R.id.img_cur_epg);
            textView = (TextView) convertView.findViewById(R.id.ch_epg_week_info);
        }
    }

}
