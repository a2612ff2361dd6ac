/*
 * Fills a grid with square cells, one per guide entry, each showing the entry's title and its
 * picture read from the expansion file. setList swaps in a new list and tells the grid to redraw,
 * and item ids are the entries' main ids.
 */
package gr.melriren.casinorodos.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import gr.melriren.casinorodos.R;
import gr.melriren.casinorodos.db.Main;

import java.util.ArrayList;
import java.util.List;

/**
 * Square grid cells of guide entries: the entry's picture from the expansion file and its title.
 */
public class MainAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    /**
     * Used for both width and height, which is what makes each cell square.
     */
    private final int cellWidth;
    /**
     * Starts empty, so the grid shows no cells until setList is called.
     */
    private List<Main> list = new ArrayList<Main>();

    public MainAdapter(LayoutInflater inflater, int cellWidth) {
        this.inflater = inflater;
        this.cellWidth = cellWidth;
    }

    /**
     * The list is kept by reference, not copied.
     */
    public void setList(List<Main> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return list.get(i).getMainId();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Layout params are set only on a fresh cell; a recycled cell keeps the square size it
        // already has.
        if (view == null) {
            view = inflater.inflate(R.layout.partial_guide_cell, viewGroup, false);
            view.setLayoutParams(new AbsListView.LayoutParams(cellWidth, cellWidth));
        }
        final Main main = list.get(i);
        ((TextView) view.findViewById(R.id.guide_cell_title)).setText(main.getTitle());
        ImageLoader.getInstance().displayImage("zip://" + main.getImagePath(), (ImageView) view.findViewById(R.id.guide_cell_image));
        return view;
    }
}
