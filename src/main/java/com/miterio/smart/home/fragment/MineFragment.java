/*
 * Shows the current house's id in the header and lists that house's floors, loaded by a POST
 * request; tapping a floor opens PadDeviceMainActivity with that floor's bean. Pulling down
 * reloads the floors of the house in RsApplication.houseBean. onViewClicked1 asks for another id
 * and loads its floors through the same requestFloors. Only a successful answer for a different id
 * replaces RsApplication.houseBean, saves the id and redraws the header. A failed request leaves
 * the current house in place.
 */
package com.miterio.smart.home.fragment;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.miterio.smart.home.R;
import com.miterio.smart.home.activity.RsApplication;
import com.miterio.smart.home.activity.pad.PadDeviceMainActivity;
import com.miterio.smart.home.bean.HouseListBean;
import com.miterio.smart.home.bean.HouseTypeBean;
import com.miterio.smart.home.fragment.base.BaseFragment;
import com.miterio.smart.home.http.HttpResultListener;
import com.miterio.smart.home.http.OkHttpRequest;
import com.miterio.smart.home.utils.AppCallback;
import com.miterio.smart.home.utils.FastJsonTools;
import com.miterio.smart.home.utils.WindowEdtUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

/**
 * The mine page: the current house (tap to change its id) and its floors; a floor opens the pad
 * main screen.
 */
public class MineFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    @BindView(R.id.user_imageView)
    ImageView userImageView;
    @BindView(R.id.user_name_tv)
    TextView userNameTv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Created with the fragment and bound to the list in onCreateView; each successful answer
     * replaces its whole list through setList.
     */
    private final FloorAdapter floorAdapter = new FloorAdapter();

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        ButterKnife.bind(this, view);
        titleNameTv.setText(R.string.mine_title);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(floorAdapter);
        // The click passes the HouseTypeBean at the tapped position, read from the adapter's
        // current data.
        floorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                PadDeviceMainActivity.startMyActivity(floorAdapter.getData().get(position));
            }
        });
        // Only pull-down refresh is used, because each answer brings the full floor list.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always reloads the current house, not an id the user typed earlier.
                requestFloors(RsApplication.houseBean.getId());
            }
        });
        // The header is drawn from the stored house before the request, so it shows while the
        // floors load.
        showHouse();
        requestFloors(RsApplication.houseBean.getId());
        return view;
    }

    private void showHouse() {
        userNameTv.setText(getString(R.string.house_name, RsApplication.houseBean.getId()));
    }

    /**
     * Lists the house's floors; a house that the server knows becomes the current one, and a refusal
     * leaves the house shown before.
     */
    private void requestFloors(long houseId) {
        Map<String, Object> params = new HashMap<>();
        params.put("isPad", 1);
        params.put("houseId", houseId);
        String url = "http://api.vendor.example:12201/app/member/getHouseFloor";
        OkHttpRequest.requestPost(url, params, new HttpResultListener() {
            @Override
            public void onSuccess(String result) {
                refreshLayout.finishRefresh();
                // The house is switched only when the loaded id differs from the current one. For
                // example, if the current id is 5 and the user enters 7, success makes 7 current,
                // saves it and redraws the header. Entering 5 again only reloads the list.
                if (houseId != RsApplication.houseBean.getId()) {
                    RsApplication.houseBean = new HouseListBean(houseId);
                    // The id is saved under "houseId" in SPUtils' default store.
                    SPUtils.getInstance().put("houseId", houseId);
                    showHouse();
                }
                // The whole response body is parsed as a list of HouseTypeBean.
                floorAdapter.setList(FastJsonTools.getBeanList(result, HouseTypeBean.class));
            }

            @Override
            public void onFailure(String result) {
                // The pull is ended on failure too, so the spinner does not stay. houseBean is
                // untouched, so a refused id never becomes current.
                refreshLayout.finishRefresh();
                ToastUtils.showShort(result);
            }
        });
    }

    /**
     * The house header: asks for another house id, then shows that house once the server knows it.
     */
    public void onViewClicked1() {
        // The edit window is prefilled with the current id and set to a numeric keyboard.
        WindowEdtUtils.showEdtWindow(getActivity(), getString(R.string.house_id_title),
                String.valueOf(RsApplication.houseBean.getId()), new AppCallback() {
                    @Override
                    public void result(@NonNull Object object) {
                        long houseId;
                        // Input that is not a whole number, such as empty text, "12a" or a value
                        // beyond the long range, shows a toast and sends no request.
                        try {
                            houseId = Long.parseLong(object.toString());
                        } catch (NumberFormatException e) {
                            ToastUtils.showShort(R.string.input_number);
                            return;
                        }
                        requestFloors(houseId);
                    }
                }).psdEdt.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    /**
     * The class is static, so it holds no reference to the fragment; each row shows one floor's
     * floor number.
     */
    private static class FloorAdapter extends BaseQuickAdapter<HouseTypeBean, BaseViewHolder> {

        FloorAdapter() {
            super(R.layout.item_mine_floor);
        }

        @Override
        protected void convert(BaseViewHolder helper, HouseTypeBean item) {
            helper.setText(R.id.floor_name_tv, item.getFloorNum());
        }
    }
}
