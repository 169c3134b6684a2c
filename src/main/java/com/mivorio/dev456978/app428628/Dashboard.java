/*
 * Shows the launcher grid: one cell per title, each cell's icon loaded by position through an
 * ImageLoader backed by an LruImageCache. A click opens the page whose name sits at the same
 * position, and onDestroy has the loader recycle its icons.
 */
package com.mivorio.dev456978.app428628;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The launcher activity: a grid of the app's pages, each with its icon and title.
 */
public class Dashboard extends SherlockActivity {
	private ImageLoader imageLoader;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dashboard);

		imageLoader = new ImageLoader(new LruImageCache(this), this);
		// Names and titles are read by the same position, so both arrays must be the same length
		// and order; a click on a position past the end of names would throw.
		final String[] names = getResources().getStringArray(R.array.activity_000_names);
		final String[] titles = getResources().getStringArray(R.array.activity_000_titles);

		GridView grid = (GridView) findViewById(R.id.grid);
		// The adapter writes each title into the R.id.title view of a dashboard_item row.
		grid.setAdapter(new ArrayAdapter<String>(this, R.layout.dashboard_item, R.id.title, titles) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View item = super.getView(position, convertView, parent);
				ImageView iconView = (ImageView) item.findViewById(R.id.icon);
				// A recycled row keeps its ImageView, so the tag is reset to the position the row
				// now shows.
				iconView.setTag(position);
				imageLoader.loadDrawable(position, new SoftImageCallback(iconView, position));
				return item;
			}
		});
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ActivityLauncher.launchActivityByName(Dashboard.this, names[position], titles[position]);
			}
		});
	}

	@Override
	protected void onDestroy() {
		// Icons are recycled before super.onDestroy, while the loader is still held here.
		imageLoader.recycleIcons();
		super.onDestroy();
	}
}
