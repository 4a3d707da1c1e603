/*
 * A header row that inflates a layout holding one title text and sets that title from the
 * header_title XML attribute or from code.
 */
package com.renrevio.resources.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renrevio.resources.R;

public class HeaderView extends LinearLayout {

	private String title;
	private TextView tvTitle;

	public HeaderView(Context context) {
		super(context);
		this.ini(null);
	}

	public HeaderView(Context context,
	                  AttributeSet attrs) {
		super(context, attrs);
		this.ini(attrs);
	}

	public HeaderView(Context context,
	                  AttributeSet attrs,
	                  int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.ini(attrs);
	}
	
	private void ini(AttributeSet attrs){
		// Attributes are read before inflating so the title is ready as soon as tvTitle is found.
		this.prepareAttr(attrs);
		inflate(getContext(), R.layout.list_header, this);
		this.iniUI();
		// In the layout editor an empty title shows a placeholder so the preview is not blank; at
		// run time a missing title leaves the text empty.
		if (this.isInEditMode()){
			this.setHeaderTitle(
					TextUtils.isEmpty(this.title)
							? "Header title"
							: this.title
			);
		} else {
			this.setHeaderTitle(this.title);
		}
	}

	private void prepareAttr(AttributeSet attrs){
		// Views created from code pass null and keep title null.
		if (attrs == null){
			return;
		}
		TypedArray typedArray = this.getContext().obtainStyledAttributes(attrs, R.styleable.HeaderView);

		this.title = typedArray.getString(R.styleable.HeaderView_header_title);

		typedArray.recycle();
	}

	private void iniUI(){
		this.tvTitle = (TextView) this.findViewById(R.id.tv_title);
	}

	/**
	 * Takes a string resource id rather than the text itself.
	 */
	public void setHeaderTitle(int titleRes){
		this.tvTitle.setText(titleRes);
	}
	public void setHeaderTitle(String title){
		this.tvTitle.setText(title);
	}
}
