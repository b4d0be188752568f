/*
 * A LinearLayout that inflates guide_view into itself, and then forwards setText and getText to
 * the tv_guide TextView found in that layout.
 */
package com.evnedor.ilauncher;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

public class GuideView extends LinearLayout {

	private Context context;
	private TextView mTextView;

	public GuideView(Context context) {
		super(context);
		this.context = context;
		LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// With no inflater the layout is not inflated and mTextView stays null, yet setText and
		// getText both rely on it being set.
		if (inflater != null) {
			inflater.inflate(R.layout.guide_view, this);
			mTextView = findViewById(R.id.tv_guide);
		}

	}
	
	public void setText(String text) {
		mTextView.setText(text);
	}
	
	public CharSequence getText() {
		return mTextView.getText();
	}

}
