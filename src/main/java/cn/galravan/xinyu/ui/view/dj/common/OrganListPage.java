/*
 * Lets the user choose organs, and members inside them, through DjApplyPresenter, and returns both
 * lists to the caller. Previously chosen organs and members arrive in the intent. The loaded organ
 * list is combined with the chosen organs through FileIdJoiner.join before display. Action 1001 on
 * an unselected organ opens the member picker with request 999, and that result replaces
 * organMembers in onActivityResult. Action 2012 toggles an organ's selection. Confirm filters the
 * selected organs out of the adapter and refuses only when both lists are empty.
 */
package cn.galravan.xinyu.ui.view.dj.common;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.util.list.ListUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.element.dj.Organ;
import cn.galravan.xinyu.model.entity.element.dj.OrganMember;
import cn.galravan.xinyu.module.helper.FileIdJoiner;
import cn.galravan.xinyu.module.helper.ToolbarHelper;
import cn.galravan.xinyu.module.presenter.DjApplyPresenter;
import cn.galravan.xinyu.ui.adapter.dj.OrganIV;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * Description:用于检索特定的组织和组织成员
 */
@RequiresPresenter(DjApplyPresenter.class)
public class OrganListPage
        extends BaseActivity<DjApplyPresenter>
        implements ItemClickListener<Organ>, XCallBack2Paging<SlxyDataPattern> {

    /**
     * Intent keys for the two lists. newIntent writes them and getIntentData reads them.
     */
    public static String EXTRA_ORGANS = OrganListPage.class.getSimpleName() + ".Organs";
    public static String EXTRA_ORGAN_MEMBERS = OrganListPage.class
            .getSimpleName() + ".OrganMembers";
    public static final int REQUEST_CODE = 947;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    RecyclerMultiAdapter adapter;
    /**
     * Both initial lists are replaced in getIntentData by whatever the intent carries.
     */
    ArrayList<Organ> organs = new ArrayList<>();// 组织列表
    ArrayList<OrganMember> organMembers = new ArrayList<>();// 组织成员列表


    public static Intent newIntent(Context context , ArrayList<Organ> organs ,
                                   ArrayList<OrganMember> organMembers) {
        Intent intent = new Intent( context , OrganListPage.class );
        intent.putExtra( EXTRA_ORGANS , organs );
        intent.putExtra( EXTRA_ORGAN_MEMBERS , organMembers );
        return intent;
    }

    private void loadOrgans() {
        getPresenter().loadOrgans();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dj_common_list;
    }

    @Override
    protected void getIntentData() {
        organs = this.getIntent().getParcelableArrayListExtra( EXTRA_ORGANS );
        organMembers = this.getIntent().getParcelableArrayListExtra( EXTRA_ORGAN_MEMBERS );
    }

    @Override
    protected void initView() {
        ToolbarHelper.setTitle( mFakeToolbar , "选择组织" );
        ToolbarHelper.setNavigationClick( mFakeToolbar , null );
        ToolbarHelper.setRightText( mFakeToolbar , "确定" , v -> {
            // 提取被选择组织
            ArrayList<Organ> organs = (ArrayList<Organ>) FileIdJoiner.filterSelected( adapter.getItems() );

            /*
                同时为空时才不允许提交，
                即只能有3种情况:
                    1. 有组织，没有成员
                    2. 有成员，没有组织
                    3. 组织和成员都有
             */
            if (ListUtils.isEmpty( organs ) && ListUtils.isEmpty( organMembers )) {
                Toast.makeText( this , "至少选择一个成员或者组织" , Toast.LENGTH_SHORT ).show();
            } else {
                Intent intent = new Intent();
                // Selected organs go under "data1" and members under "data2"; either one may be
                // empty.
                intent.putParcelableArrayListExtra( "data1" , organs );
                intent.putParcelableArrayListExtra( "data2" , organMembers );
                this.setResult( RESULT_OK , intent );
                this.finish();
            }
        } ).setTextColor( ContextCompat.getColor( this , R.color.red_700 ) );

        mRecyclerView.setLayoutManager( new LinearLayoutManager( this ) );
        adapter = AdapterBuilder.create()
                .register( Organ.class , OrganIV.class )
                .context( this )
                .into( mRecyclerView );

        // The loading state lasts until onInvalidateUI or onError replaces it.
        mMultiStateView.setViewState( MultiStateView.VIEW_STATE_LOADING );
    }


    @Override
    protected void onActivityResult(int requestCode , int resultCode , Intent data) {
        switch (requestCode) {
            case 999: {
                if (resultCode != RESULT_OK) {
                    break;
                }
                // Only a RESULT_OK return from the member picker replaces organMembers. A cancel
                // keeps the previous list.
                organMembers = data.getParcelableArrayListExtra( "data" );
            }
            break;
        }
    }


    @Override
    public void onError(Throwable e , int errorCode) {
        // No refresh layout here, so null is passed for it.
        resultErrorHelper.handler( this , mMultiStateView , null , errorCode , e );
    }

    @Override
    protected void onLoadingTask() {
        loadOrgans();
    }

    @Override
    protected void setUpListener() {
        // Tapping the error view shows loading again and repeats the organ load.
        mMultiStateView.getView( MultiStateView.VIEW_STATE_ERROR )
                .setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMultiStateView.setViewState( MultiStateView.VIEW_STATE_LOADING );
                        onLoadingTask();
                    }
                } );
    }

    @Override
    public void onItemClick(int id , Organ item , int pos , View view) {
        switch (id) {
            case 1001:
                // 选择一个组织以后先判断该组织是否已经被选择，该组织没有被选择的话，跳转到选择人界面
                if (!item.is_isSelected()) {
                    // Passes the current member list and request code 999, the code that
                    // onActivityResult matches.
                    navigator.toOrganMemberPage( this , item.getId() ,
                            organMembers , 999 );
                }
                break;
            case 2012:
                // Flips the organ's flag. The redraw of that row is posted through UIHandler
                // rather than run inside this callback.
                item.set_isSelected( !item.is_isSelected() );
                UIHandler.post( () -> adapter.notifyItemChanged( pos ) );
                break;
        }
    }

    @Override
    public void onInvalidateView(Object tag , Object obj) {

    }

    @Override
    public void onInvalidateUI(SlxyDataPattern data , String mas) {
        List<Organ> data1 = (List<Organ>) data.getData();
        // Hands the loaded organs and the ones from the intent to FileIdJoiner.join; its result
        // becomes the whole adapter list.
        List<Organ> organs = FileIdJoiner.join( data1 , this.organs );
        adapter.setItems( organs );
        mMultiStateView.setViewState( MultiStateView.VIEW_STATE_CONTENT );
    }

    @Override
    public void onInvalidateListAndMore(SlxyDataPattern data , String mas , int count) {

    }
}
