package com.miterio.smart.home.fragment.pad;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miterio.smart.home.R;
import com.miterio.smart.home.fragment.base.BaseFragment;

/**
 * The scene strip at the top of the pad main screen.
 */
public class PadTopUseFragment extends BaseFragment {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    public static PadTopUseFragment newInstance(int type) {
        PadTopUseFragment fragment = new PadTopUseFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pad_top_use, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
}
