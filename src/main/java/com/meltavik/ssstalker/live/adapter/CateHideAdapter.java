/*
 * Lists every category from StalkerComBean.cateListBean_all for the hide-category screen. Each
 * row's icon reflects the hide flag read from flash_CateListBean at the same position. Focus and
 * selection changes are stored and trigger a redraw through notifyDataSetChanged.
 */
package com.meltavik.ssstalker.live.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltavik.ssstalker.live.R;
import com.meltavik.ssstalker.live.bean.CateListBean;
import com.meltavik.ssstalker.live.bean.Flash_CateListBean;
import com.meltavik.ssstalker.live.bean.StalkerComBean;

public class CateHideAdapter extends BaseAdapter {

    private Context context;
    ViewHolder viewHolder;
    private int select = 0;
    private int iFocus_Index = 0;

    public CateHideAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // No null check, so cateListBean_all must be loaded before the list is shown.
        return StalkerComBean.cateListBean_all.getJs().size();
    }

    @Override
    public CateListBean.JsBean getItem(int position) {
        return StalkerComBean.cateListBean_all.getJs().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void changeFocusIndex(int index) {
        // Focus changes are applied only while hide mode is open; changeStartHideCate_Index sets
        // focus without that check.
        if (StalkerComBean.bStalker_CateHide_Open) {
            iFocus_Index = index;
            notifyDataSetChanged();
        }
    }

    public void changeStartHideCate_Index(int focus_index) {
        iFocus_Index = focus_index;
        notifyDataSetChanged();
    }

    public void changeCloseMoveCate_Index(int focus_index, int fromIndex, int toIndex) {
        iFocus_Index = focus_index;
        notifyDataSetChanged();
    }

    public void changeSelected(int position) {
        if (position != select) {
            select = position;
            notifyDataSetChanged();
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.lv_catehide_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.tv.setText(getItem(position).getTitle());

        // The hide flag comes from a different list than the title, read at the same position
        // index.
        int bHideState = StalkerComBean.flash_CateListBean.getJs().getData().get(position).getbIsHide();

        // A flag of 1 hides the icon; any other value shows it.
        if (bHideState == 1) { // 1/hide
            viewHolder.moveCate_icon.setVisibility(View.GONE);
        } else {
            viewHolder.moveCate_icon.setVisibility(View.VISIBLE);
        }
        // tvicon is hidden on every row of this list.
        viewHolder.tvicon.setVisibility(View.GONE);

        return convertView;
    }

    static class ViewHolder {

        private final ImageView tvicon;
        private final TextView tv;
        private final ImageView moveCate_icon;

        public ViewHolder(View view) {
            moveCate_icon = view.findViewById(R.id.icon_movecate);
            tv = view.findViewById(R.id.ch_cate_name);
            tvicon = view.findViewById(R.id.img_cate_icon);
        }
    }

}
