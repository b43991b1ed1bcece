/*
 * Opens CategoryVideoActivity when a category view is clicked, passing the category's table name
 * under the "table" extra and starting it from the clicked view's context.
 */
package com.quadera.hot.videos.mate.Adapter;

import android.content.Intent;
import android.view.View;

import com.quadera.hot.videos.mate.Activity.CategoryVideoActivity;

class CategoryClickListener implements View.OnClickListener {
    final CategoryAdapter adapter;
    final String tableName;

    CategoryClickListener(CategoryAdapter adapter, String tableName) {
        this.adapter = adapter;
        this.tableName = tableName;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(view.getContext(), CategoryVideoActivity.class);
        intent.putExtra("table", tableName);
        view.getContext().startActivity(intent);
    }
}
