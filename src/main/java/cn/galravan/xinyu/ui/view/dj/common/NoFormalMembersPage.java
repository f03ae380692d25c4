/*
 * Lets the user pick one person from the activist, development, probationary and applicant lists,
 * which PartyPresenter loads in a single call, and returns the pick to the caller. The four lists
 * are merged into plain OrganMember rows that carry only an id and a name. Clicks move the
 * selection by flipping the flags on the previous and the new row. The confirm button returns
 * whatever mSelectedOrganMember holds. The error view doubles as a retry button that repeats the
 * load.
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
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.dj.OrganMember;
import cn.galravan.xinyu.model.entity.element.dj.data.DJApproveMemberData;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.PartyPresenter;
import cn.galravan.xinyu.ui.adapter.dj.OrganMemberIV2;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * Description: 预备、发展、积极分子选择，单选
 */
@RequiresPresenter(PartyPresenter.class)
public class NoFormalMembersPage
        extends BaseActivity<PartyPresenter>
        implements ItemClickListener<OrganMember>, XCallBack2Paging<DataPattern> {

    /**
     * Key for the member that newIntent writes and getIntentData reads. Its prefix is
     * OrganMemberSingleChoicePage's simple name, not this class's.
     */
    public static final String EXTRA_MEMBER = OrganMemberSingleChoicePage.class
            .getSimpleName() + ".Member";

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;

    RecyclerMultiAdapter adapter;
    /**
     * Starts as the member passed in, if any, so confirm returns it unchanged when no row is
     * clicked.
     */
    OrganMember mSelectedOrganMember;
    /**
     * Adapter position of mSelectedOrganMember. It stays -1 until a row is clicked, so a member
     * passed in is never drawn into a row.
     */
    int position = -1;

    public static Intent newIntent(Context context , OrganMember organMember) {
        Intent intent = new Intent( context , NoFormalMembersPage.class );
        intent.putExtra( EXTRA_MEMBER , organMember );
        return intent;
    }

    private void loadMembers() {
        getPresenter().postApproveMembersData();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dj_common_list;
    }

    @Override
    protected void getIntentData() {
        mSelectedOrganMember = this.getIntent().getParcelableExtra( EXTRA_MEMBER );
    }

    @Override
    protected void initView() {
        ToolbarHelper.setTitle( mFakeToolbar , "选择被谈话人" );
        ToolbarHelper.setNavigationClick( mFakeToolbar , null );
        ToolbarHelper.setRightText( mFakeToolbar , "确定" , v -> {
            // Confirm returns mSelectedOrganMember under "data" with RESULT_OK; if there is none,
            // it only shows a toast.
            if (mSelectedOrganMember != null) {
                this.setResult( RESULT_OK , new Intent()
                        .putExtra( "data" , mSelectedOrganMember ) );
                this.finish();
            } else {
                Toast.makeText( this , "你还没有选择成员" , Toast.LENGTH_SHORT ).show();
            }
        } ).setTextColor( ContextCompat.getColor( this , R.color.red_700 ) );

        mRecyclerView.setLayoutManager( new LinearLayoutManager( this ) );
        adapter = AdapterBuilder.create()
                .register( OrganMember.class , OrganMemberIV2.class )
                .context( this )
                .into( mRecyclerView );

        mMultiStateView.setViewState( MultiStateView.VIEW_STATE_LOADING );
    }

    @Override
    public void onError(Throwable e , int errorCode) {
        // This page has no refresh layout, so null is passed in its place.
        resultErrorHelper.handler( this , mMultiStateView , null , errorCode , e );
    }

    @Override
    protected void onLoadingTask() {
        loadMembers();
    }

    @Override
    protected void setUpListener() {
        // Tapping the error view goes back to the loading state and repeats the load.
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
    public void onItemClick(int action , OrganMember item , int pos , View view) {
        // Flips the previously clicked row back, but only once a row has been clicked on this
        // page, which makes position at least 0.
        if (mSelectedOrganMember != null && position >= 0) {
            if (mSelectedOrganMember.is_isSelected()) {
                mSelectedOrganMember.set_isSelected( false );
            } else {
                mSelectedOrganMember.set_isSelected( true );
            }
            adapter.updateItem( position , mSelectedOrganMember );
        }
        // Then flips the clicked row. Clicking the selected row again turns it off in the step
        // above and on here, so it stays selected; clicking another row moves the tick.
        if (item.is_isSelected()) {
            item.set_isSelected( false );
        } else {
            item.set_isSelected( true );
        }
        adapter.updateItem( pos , item );
        // Remembers the clicked row and its position for the next click and for confirm.
        mSelectedOrganMember = item;
        position = pos;
    }

    @Override
    public void onInvalidateView(Object tag , Object obj) {

    }

    @Override
    public void onInvalidateUI(DataPattern data , String mas) {
        DJApproveMemberData member = (DJApproveMemberData) data.getData();
        // Rows are built in the order activist, development, probationary, applicant. A null list
        // is skipped, and someone who appears in two lists becomes two rows.
        List<OrganMember> organMembers = new ArrayList<>();
        List<DJApproveMemberData.BaseBean> beans = new ArrayList<>();
        List<DJApproveMemberData.BaseBean> activists = member.getActivist();
        List<DJApproveMemberData.BaseBean> developments = member.getDevelopment();
        List<DJApproveMemberData.BaseBean> probationaries = member.getProbationary();
        List<DJApproveMemberData.BaseBean> applicants=member.getApplicant();
        // 合并四个list
        if (activists != null) {
            beans.addAll( activists );
        }
        if (developments != null) {
            beans.addAll( developments );
        }
        if (probationaries != null) {
            beans.addAll( probationaries );
        }
        if(applicants!=null){
            beans.addAll(applicants);
        }
        for (int index = 0, size = beans.size(); index < size; index++) {
            // Each row is a new OrganMember with only the id and name copied from the bean; its
            // other fields keep their defaults.
            OrganMember member1 = new OrganMember();
            member1.setId( beans.get( index ).getId() );
            member1.setName( beans.get( index ).getName() );
            organMembers.add( member1 );
        }
        // The new list replaces the adapter contents on every load, including retries.
        adapter.setItems( organMembers );
        mMultiStateView.setViewState( MultiStateView.VIEW_STATE_CONTENT );
    }

    @Override
    public void onInvalidateListAndMore(DataPattern data , String mas , int count) {

    }
}
