/*
 * Shows a full-width dialog pinned to the bottom of the screen. It lists teachers that each carry
 * a selection flag, lets the user toggle entries or select all, and returns the list to a listener
 * on confirm. newInstance puts the list in the arguments. onViewCreated calls initView, which
 * marks every teacher selected and builds a SmartAdapter that renders each Three21_Teacher as a
 * UserConnectIV2 row. A row click flips that entry's flag and refreshes the row; select-all sets
 * every flag and refreshes the whole list. Cancel dismisses without calling the listener.
 */
package cn.galravan.xinyu.ui.view.three21.create;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesID_1_0;
import cn.galravan.xinyu.model.entity.element.three21.Three21_Teacher;
import cn.galravan.xinyu.ui.adapter.three21.itemview.UserConnectIV2;

import java.util.ArrayList;

public class MyTeacherSelectDialog extends DialogFragment {


    @BindView( R.id.tv_select_all )
    TextView tvSelectAll;
    @BindView( R.id.tv_sure )
    TextView tvSure;
    @BindView( R.id.recyclerView )
    RecyclerView rvContent;
    @BindView( R.id.tv_cancel )
    TextView tvCancel;
    Unbinder unbinder;


    /**
     * Assigned in initView. The row listener and the click handler both read and update items
     * through it.
     */
    RecyclerMultiAdapter adapter;

    @SuppressWarnings("unchecked")
    private void initView() {
        rvContent.setLayoutManager( new LinearLayoutManager( getContext() ) );
        rvContent.addItemDecoration( new SpacesID_1_0( getContext(), 1.0F ) );

        ArrayList<Three21_Teacher> datas = getArguments().getParcelableArrayList( "data" );
        // Every teacher starts selected, whatever flag it arrived with, so the dialog opens with
        // all entries checked.
        for (Three21_Teacher data : datas) {
            data.set_isSelected( true );
        }
        // map makes UserConnectIV2 the row view for each Three21_Teacher item.
        adapter = SmartAdapter
                .items( datas )
                .map( Three21_Teacher.class, UserConnectIV2.class )
                .listener( ( kind, item, position, itemRoot ) -> {
                    Three21_Teacher data = (Three21_Teacher) item;
                    if (data.is_isSelected()) {
                        data.set_isSelected( false );
                    } else {
                        data.set_isSelected( true );
                    } 
                    // updateItem redraws only the row at position, now showing the toggled flag.
                    adapter.updateItem( position, data );
                } )
                .into( rvContent );
    }

    public static MyTeacherSelectDialog newInstance(ArrayList<Three21_Teacher> list) {

        Bundle args = new Bundle();
        args.putParcelableArrayList( "data", list );
        MyTeacherSelectDialog fragment = new MyTeacherSelectDialog();
        fragment.setArguments( args );
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // requestFeature must come before super.onActivityCreated, which gives the dialog its
        // content view; after that point the framework rejects feature requests.
        getDialog().getWindow().requestFeature( Window.FEATURE_NO_TITLE );
        super.onActivityCreated( savedInstanceState );
        // Bottom gravity combined with a MATCH_PARENT width makes the dialog span the screen width
        // along its bottom edge.
        getDialog().getWindow().setGravity( Gravity.BOTTOM );
        getDialog().getWindow().setBackgroundDrawable( new ColorDrawable( 0xEEEEEEEE ) );
        getDialog().getWindow()
                .setLayout( ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT );
        getDialog().getWindow().setWindowAnimations( R.style.DialogAnimation );
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate( R.layout.three21_select_userconnect, container );
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind( this, v );

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding throws if it is unbound twice, so this must run once per created view.
        unbinder.unbind();
    }

    @SuppressWarnings("unchecked")
    @OnClick( { R.id.tv_cancel, R.id.tv_select_all, R.id.tv_sure } )
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_select_all:
                // Select-all only sets flags and never clears them; to deselect, rows have to be
                // tapped one at a time.
                ArrayList<Three21_Teacher> datas = (ArrayList<Three21_Teacher>) adapter.getItems();
                for (Three21_Teacher data : datas) {
                    data.set_isSelected( true );
                }
                // notifyDataSetChanged is needed because the flags were changed in place without
                // the adapter being told about it.
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_sure:
                // listener is set through setListener; it is not kept when the fragment is
                // recreated (e.g. on rotation), and then the dialog only closes.
                if (listener == null) {
                    dismiss();
                    return;
                }
                // The whole list goes back to the listener, selected and unselected alike; the
                // caller filters by is_isSelected.
                listener.onTeachersSelected( (ArrayList<Three21_Teacher>) adapter.getItems() );
                dismiss();
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        initView();
    }

    public interface OnTeacherSelectListener {
        void onTeachersSelected(ArrayList<Three21_Teacher> data);

    }

    /**
     * Package-private and set after construction through setListener; it is not stored in the
     * arguments.
     */
    OnTeacherSelectListener listener;

    public void setListener(
            OnTeacherSelectListener listener) {
        this.listener = listener;
    }
}
