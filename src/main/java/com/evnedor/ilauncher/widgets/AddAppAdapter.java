/*
 * Adapts a list of AddFolderInfo entries into list rows, each showing an app icon above its label
 * and a check box marking whether the app is added. The constructor keeps the caller's list and
 * takes the IconCache from the application context. getView inflates a row only when none is
 * recycled, caches its views in a ViewHolder tag, then rebinds icon, label and check state.
 */
package com.evnedor.ilauncher.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.evnedor.ilauncher.AddFolderInfo;
import com.evnedor.ilauncher.FastBitmapDrawable;
import com.evnedor.ilauncher.IconCache;
import com.evnedor.ilauncher.LauncherApplication;
import com.evnedor.ilauncher.R;
import com.evnedor.ilauncher.Tools;

import java.util.ArrayList;

public class AddAppAdapter extends BaseAdapter {
	private Context context;
	private IconCache mIconCache;
	private LayoutInflater mInflater;
	private ArrayList<AddFolderInfo> listApp = new ArrayList<AddFolderInfo>();

	public AddAppAdapter(Context context, ArrayList<AddFolderInfo> listApp) {
		this.context = context;
		this.listApp = listApp;
		// The cast requires the application context to be a LauncherApplication.
		this.mIconCache = ((LauncherApplication) context.getApplicationContext()).getIconCache();
		mInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return listApp.size();
	}

	@Override
	public AddFolderInfo getItem(int position) {
		return listApp.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_app_add, parent, false);
			viewHolder = new ViewHolder();
			viewHolder.mTextView = convertView.findViewById(R.id.tv_app);
			viewHolder.mCheckBoxIsAdded = convertView.findViewById(R.id.moxiu_dialog_app_check);
			convertView.setTag(viewHolder);
		} else viewHolder = (ViewHolder) convertView.getTag();

		AddFolderInfo info = getItem(position);
		viewHolder.mTextView.setCompoundDrawablesWithIntrinsicBounds(null, new FastBitmapDrawable(info.getmShortcutInfo().getIcon(mIconCache)), null, null);
		// A result of -1 keeps the app's own title; any other value indexes
		// Tools.configNameHotseat for a string resource to show instead.
		int inHotseat = Tools.isInHotseat(info.getmShortcutInfo().title.toString());
		if (inHotseat == -1) {
			viewHolder.mTextView.setText(info.getmShortcutInfo().title);
		} else {
			viewHolder.mTextView.setText(this.context.getString(Tools.configNameHotseat[inHotseat]));
		}
		// The row's text view carries its ShortcutInfo, so click handlers can read it back.
		viewHolder.mTextView.setTag(info.getmShortcutInfo());
		// Both branches set the box, because a recycled row still holds the previous item's check
		// state.
		if (info.isAdded()) {
			viewHolder.mCheckBoxIsAdded.setChecked(true);
		} else viewHolder.mCheckBoxIsAdded.setChecked(false);
		return convertView;
	}

	static class ViewHolder {
		public CheckBox mCheckBoxIsAdded;
		public TextView mTextView;
	}

}
