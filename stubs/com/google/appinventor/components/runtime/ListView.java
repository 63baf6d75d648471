// Stand-in for App Inventor's ListView (no registry serves it): a tappable list of texts.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.ArrayAdapter;
import com.google.appinventor.components.runtime.util.YailList;

public class ListView extends AndroidViewComponent {
    private final android.widget.ListView view;
    private YailList elements = new YailList();
    private String selection = "";

    public ListView(ComponentContainer c) {
        super(c);
        view = new android.widget.ListView(form);
        view.setOnItemClickListener((p, v, i, id) -> {
            selection = String.valueOf(elements.get(i));
            EventDispatcher.dispatchEvent(this, "AfterPicking");
        });
        c.$add(this);
    }

    public View getView() { return view; }
    public YailList Elements() { return elements; }
    public String Selection() { return selection; }

    public void Elements(YailList l) {
        elements = l;
        view.setAdapter(new ArrayAdapter<>(form, android.R.layout.simple_list_item_1, l.stream().map(String::valueOf).toList()));
    }
}
