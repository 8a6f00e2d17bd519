/*
 * Feeds the category list from the shared StalkerComBean.cateListBean to a ListView. It reports an
 * empty list while that data or its js list is null. Three indexes drive the drawing: select marks
 * the highlighted row, iFocus_Index marks the row that shows the move icon while move mode is
 * open, and iStartMove_Index remembers where a move began. While move mode is open, each focus
 * step moves the category one place through StalkerRunFunc; closing with the OK action can instead
 * jump it straight from the start index. Each state change calls notifyDataSetChanged so getView
 * redraws the rows, choosing the layout and label format from Menu_ModeId.
 */
package com.meltavik.ssstalker.live.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltavik.ssstalker.live.R;
import com.meltavik.ssstalker.live.activity.StalkerRunFunc;
import com.meltavik.ssstalker.live.bean.CateListBean;
import com.meltavik.ssstalker.live.bean.StalkerComBean;

public class CateAdapter extends BaseAdapter {

    private Context context;
    /**
     * Reassigned to the row being bound on each getView call.
     */
    ViewHolder viewHolder;
    private int select = 0;
    private int iFocus_Index = 0;
    /**
     * Set by changeStartMoveCate_Index and read only when a move closes with action 1.
     */
    private int iStartMove_Index = 0;

    public CateAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        if ((StalkerComBean.cateListBean == null) ||
                (StalkerComBean.cateListBean.getJs() == null)
        ) {
            return 0;
        } else {
            return StalkerComBean.cateListBean.getJs().size();
        }
    }

    @Override
    public CateListBean.JsBean getItem(int position) {
        if ((StalkerComBean.cateListBean == null) ||
                (StalkerComBean.cateListBean.getJs() == null)
        ) {
            return null;
        }
        return StalkerComBean.cateListBean.getJs().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Does nothing unless move mode is open and the index has changed. The category is moved in
     * the data and focus follows it; for example, focus 2 → 3 calls moveUpdown_CatelistByIndex(2,
     * 3) and focus becomes 3.
     */
    public void changeFocusIndex(int index) {
        if (StalkerComBean.bStalker_CateMove_Open) {
            if (index != iFocus_Index) {
                StalkerRunFunc.moveUpdown_CatelistByIndex(iFocus_Index, index);

                iFocus_Index = index;
                notifyDataSetChanged();
            }

        }
    }

    /**
     * Moves focus without touching the data.
     */
    public void changeUpdatePage_ByFocusIndex(int index) { //direct
        iFocus_Index = index;
        notifyDataSetChanged();
    }

    public void changeStartMoveCate_Index(int focus_index) {
        iFocus_Index = focus_index;
        iStartMove_Index = focus_index;
        notifyDataSetChanged();
    }

    /**
     * A closeAction of 1 performs the move, 2 restores focus to fromIndex, and any other value
     * keeps focus_index with no move.
     */
    public void changeCloseMoveCate_Index(int focus_index, int fromIndex, int closeAction) {
        iFocus_Index = focus_index;
        if (closeAction == 1) { // key ok  do move
            // Moves the category from where the move started to the final focus in one step; start
            // 1 and focus 4 gives moveDirect_CatelistByIndex(1, 4).
            StalkerRunFunc.moveDirect_CatelistByIndex(iStartMove_Index, iFocus_Index);
        } else if (closeAction == 2) { // cancel
            iFocus_Index = fromIndex;
        }
        notifyDataSetChanged();
    }

    public void changeSelected(int position) {
        // Redraws only on a real change of selection.
        if (position != select) {
            select = position;
            Log.d("went-cate-adaper", "changeSelected, select = " + select);
            notifyDataSetChanged();
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The layout is chosen only when a row is inflated; a recycled row keeps the layout it
            // was created with.
            if (StalkerComBean.Menu_ModeId == StalkerComBean.Menu_Mode_MxOsd) {
                convertView = View.inflate(context, R.layout.lv_cate_item_mxosd, null);
            } else {
                convertView = View.inflate(context, R.layout.lv_cate_item_cus, null);
            }
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Only the focused row shows the move icon, and only while move mode is open.
        if ((iFocus_Index == position) && StalkerComBean.bStalker_CateMove_Open) {
            viewHolder.moveCate_icon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.moveCate_icon.setVisibility(View.GONE);
        }

        if (StalkerComBean.Menu_ModeId == StalkerComBean.Menu_Mode_Cob_Spider || StalkerComBean.Menu_ModeId == StalkerComBean.Menu_Mode_Cobra ||
                StalkerComBean.Menu_ModeId == StalkerComBean.Menu_Mode_Aliyan
                || StalkerComBean.Menu_ModeId == StalkerComBean.Menu_Mode_Spider
        ) { //name alias
            // Title first, then alias, then a 1-based fallback; position 0 with an empty title and
            // alias shows "Category M1".
            if (getItem(position).getTitle().length() > 0) {
                viewHolder.tv.setText(getItem(position).getTitle());
            } else if (getItem(position).getAlias().length() > 0) {
                viewHolder.tv.setText(getItem(position).getAlias());
            } else {
                String str_id = String.format("%d", (position + 1));
                viewHolder.tv.setText("Category M" + str_id);
            }
        } else {  //id name
            // Other modes prefix a 1-based number, so position 4 titled "News" shows "5  News".
            String str_id = String.format("%d", (position + 1));
            viewHolder.tv.setText(str_id + "  " +getItem(position).getTitle());
        }

        // The play icon marks the category that is playing, iTop_CateIndex, not the selected one.
        if (position == StalkerComBean.iTop_CateIndex) { //play index
            viewHolder.img_playicon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.img_playicon.setVisibility(View.GONE);
        }

        if (StalkerComBean.Menu_ModeId == StalkerComBean.Menu_Mode_Cob_Spider ||
                StalkerComBean.Menu_ModeId == StalkerComBean.Menu_Mode_Cobra ||
                StalkerComBean.Menu_ModeId == StalkerComBean.Menu_Mode_Aliyan ||
                StalkerComBean.Menu_ModeId == StalkerComBean.Menu_Mode_Customer || StalkerComBean.Menu_ModeId == StalkerComBean.Menu_Mode_Spider) {
            // The selected row shows tvicon in Cobra mode and tvicon_spider in the others;
            // unselected rows hide both.
            if (select == position) { // selected item: show its icon
                if (StalkerComBean.Menu_ModeId != StalkerComBean.Menu_Mode_Cobra) {
                    viewHolder.tvicon_spider.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.tvicon.setVisibility(View.VISIBLE);
                }
            } else {
                viewHolder.tvicon.setVisibility(View.GONE);
                viewHolder.tvicon_spider.setVisibility(View.GONE);
            }
        }

        return convertView;
    }

    static class ViewHolder {

        private final ImageView tvicon;
        private final ImageView tvicon_spider;
        private final ImageView img_playicon;
        private final TextView tv;
        private final ImageView moveCate_icon;

        public ViewHolder(View view) {
            moveCate_icon = view.findViewById(R.id.icon_movecate);
            tv = view.findViewById(R.id.ch_cate_name);
            tvicon = view.findViewById(R.id.img_cate_icon);
            tvicon_spider = view.findViewById(R.id.img_cate_icon_spider);
            img_playicon = view.findViewById(R.id.img_playicon);
        }
    }

}
