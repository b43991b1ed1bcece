/*
 * Shows a list of category strings in a RecyclerView. Each row is inflated from the category_list
 * layout, gets the string at its position as its title, and gets a CategoryClickListener built
 * from the adapter and that string on the whole row. The constructor keeps the caller's list
 * object itself, so the item count follows that list's size.
 */
package com.quadera.hot.videos.mate.Adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quadera.hot.videos.mate.R;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter {
    private List<String>categories;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CategoryViewHolder viewHolder = createCategoryViewHolder(parent, viewType);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindCategory((CategoryViewHolder)holder,position);
    }

    public CategoryAdapter(Context context, List<String>categories) {
        this.categories = categories;
    }

    public CategoryViewHolder createCategoryViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself; the parent is still
        // passed so the row's layout params from the XML apply.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.category_list, parent, false);
        CategoryViewHolder viewHolder = new CategoryViewHolder(view);
        return viewHolder;
    }

    public void bindCategory(CategoryViewHolder holder, int position) {
        final String cat=categories.get(position);
        holder.titleView.setText(cat);
        // A new listener is made on every bind, so a recycled row carries the category it shows
        // now.
        holder.itemView.setOnClickListener(new CategoryClickListener(this, cat));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public CardView cardView;
        public CategoryViewHolder(View view) {
            super(view);
            this.titleView=(TextView)view.findViewById(R.id.title);
            this.cardView=(CardView)view.findViewById(R.id.card);
        }
    }
}
