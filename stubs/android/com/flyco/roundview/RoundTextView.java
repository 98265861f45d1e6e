// Stand-in for the flyco roundview library, which no registry serves here: a TextView with a
// rounded solid background set through getDelegate().
package com.flyco.roundview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class RoundTextView extends AppCompatTextView {
    private final RoundViewDelegate delegate = new RoundViewDelegate(this);

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }
}
