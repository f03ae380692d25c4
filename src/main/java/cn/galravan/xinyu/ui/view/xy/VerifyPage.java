/*
 * Collects an alumni verification form and sends it through YxPresenter in two steps: first the
 * chosen photo is uploaded, then the returned URL is submitted with the other fields. Text rows
 * are read straight from the layout. Choice rows open a dialog or load a list from the presenter
 * and keep the picked item in a bean field. Each request is started with a numeric path code. The
 * result comes back to onInvalidateView, onInvalidateUI or onError with that code, and the result
 * is routed on it. The submit button runs validation first, so every bean that submitVerification
 * reads has already been checked to be non-null.
 */
package cn.galravan.xinyu.ui.view.xy;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.util.collection.ListUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.ui.helper.InfoRowHelper;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.YxPresenter;
import cn.galravan.xinyu.model.entity.base.Yx_DataPattern;
import cn.galravan.xinyu.ui.view.xy.common.YMD_AMPMDialog;
import cn.galravan.xinyu.ui.view.xy.common.SelectItemFactory;
import cn.galravan.xinyu.widget.dialog.SelectThingDialog;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

import me.iwf.photopicker.PhotoPicker;

/**
 * Path codes used with the presenter: 60 uploads the photo, 61 to 65 and 67 load choice lists, and
 * 68 submits the form.
 */
@RequiresPresenter(YxPresenter.class)
public class VerifyPage extends BaseActivity<YxPresenter>
		implements XCallBackPlus<Yx_DataPattern> {
	@BindView(R.id.cl_avatar)    ConstraintLayout clAvatar;
	@BindView(R.id.cl_name)      ConstraintLayout clName;
	@BindView(R.id.cl_sex)       ConstraintLayout clSex;
	@BindView(R.id.cl_birth)     ConstraintLayout clBirth;
	@BindView(R.id.cl_identify)  ConstraintLayout clIdentify;
	@BindView(R.id.cl_nation)    ConstraintLayout clNation;
	@BindView(R.id.cl_region)    ConstraintLayout clRegion;
	@BindView(R.id.cl_zzmm)      ConstraintLayout clZzmm;
	@BindView(R.id.cl_xy_type)   ConstraintLayout clXYType;
	@BindView(R.id.cl_year)      ConstraintLayout clYear;
	@BindView(R.id.cl_xueyuan)   ConstraintLayout clXueyuan;
	@BindView(R.id.cl_prof)      ConstraintLayout clProf;
	@BindView(R.id.cl_phone)     ConstraintLayout clPhone;
	@BindView(R.id.cl_email)     ConstraintLayout clEmail;
	@BindView(R.id.cl_work_place)ConstraintLayout clWorkPlace;
	@BindView(R.id.cl_address)   ConstraintLayout clAddress;
	@BindView(R.id.btn_submit)   Button           btnSubmit;
	/**
	 * Recreated on each tap of the birth row, so the listener always writes into the current
	 * clBirth.
	 */
	YMD_AMPMDialog         datePicker;
	/**
	 * Holds the most recent selection dialog. Each list result replaces it, and all of them are
	 * shown under the same "type_select" tag.
	 */
	SelectThingDialog      selectDialog;
	/**
	 * Local path of the picked photo, filled by onActivityResult. While it is empty the form fails
	 * validation.
	 */
	String   avatarPath;
	/**
	 * Zero means no sex has been chosen yet, and isFormValid rejects it. Otherwise it holds 1, 2
	 * or 3.
	 */
	int      sexCode;
	/**
	 * Each bean stays null until the user picks an item. collegeBean's value is also the query id
	 * used to load professions.
	 */
	SelectThingDialog.ValueBean collegeBean;
	SelectThingDialog.ValueBean professionBean;
	SelectThingDialog.ValueBean nationBean;
	SelectThingDialog.ValueBean regionBean;
	SelectThingDialog.ValueBean politicsBean;
	SelectThingDialog.ValueBean xyTypeBean;

	/**
	 * Plain explicit intent with no extras; the page starts with an empty form.
	 */
	public static Intent createIntent( Context context ) {
		return new Intent( context , VerifyPage.class );
	}

	/**
	 * Only the photo upload (id 60) is handled here. The wait dialog shown on submit is not hidden
	 * at this point, so it stays up until the submit result (68) or an error arrives.
	 */
	@Override public void onInvalidateView( Object model , Object id ) {
		switch ( ( int ) id ) {
			case 60:
				// avatar uploaded, the returned data is its url; submit the rest of the form
				submitVerification( ( String ) ((Yx_DataPattern) model).getData());
				Toast.makeText( this , "图片上传成功,正在提交其他信息..", Toast.LENGTH_SHORT ).show();
				break;
			default:
				break;
		}
	}

	/**
	 * Wires up every row of the form. Rows that take typed text get no click handler, while choice
	 * rows open a dialog or start a lookup.
	 */
	@Override protected void initView() {
		InfoRowHelper.setup( clAvatar , R.mipmap.repair_avatar ,
				new String[] {"照片" , "1" , "1"} , ( v ) -> openPhotoPicker() );
		InfoRowHelper.setup( this , clName , new String[] {"姓名" , "请输入" , "0" , "1"} );
		// The menu index maps to the stored code as index plus one: picking the second entry
		// (which = 1) stores sexCode 2, and the row shows list[1].
		InfoRowHelper.setup( this , clSex , new String[] {"性别" , "" , "1" , "1"} , ( v ) -> {
			String[] list = {"男" , "女" , "其他"};
			DialogUtils.getMenuDialog( this , list , ( d , which ) -> {
				switch ( which ) {
					case 0:
						sexCode = 1;
						break;
					case 1:
						sexCode = 2;
						break;
					case 2:
						sexCode = 3;
						break;
					default:
						break;
				}
				InfoRowHelper.setValue( clSex , list[ which ] );
			} ).show();
		} );
		InfoRowHelper.setup( this , clBirth , new String[] {"出生年月" , "" , "1" , "1"} ,
				( v ) -> {
					// The row shows the month plus "/" plus the year. So March 1990 displays
					// "03/1990", and that displayed text is what gets submitted as the birth date.
					datePicker = YMD_AMPMDialog.newInstance( "请选择日期" , 0 , 0 , 0 , "" );
					datePicker.setDateListener( new YMD_AMPMDialog.OnDateSlotSelectedListener() {
						@Override public void onDateSelected( String year , String month ,
								String day ) {
							InfoRowHelper.setValue( clBirth , month + "/" + year );
						}

						@Override public void onSlotSelected( String slot ) {
						}
					} );
					datePicker.show( getSupportFragmentManager() , "dialog_bir" );
				} );
		InfoRowHelper.setup( this , clIdentify ,
				new String[] {"身份证号" , "请输入" , "0" , "1"} );
		// Lookup rows show the wait dialog before starting the request. onInvalidateUI or onError
		// hides it when the result arrives.
		InfoRowHelper.setup( this , clNation , new String[] {"民族" , "" , "1" , "1"} , ( v ) -> {
			showWaitDialog();
			loadNations();
		} );
		InfoRowHelper.setup( this , clRegion , new String[] {"籍贯" , "" , "1" , "1"} , ( v ) -> {
			showWaitDialog();
			loadRegions();
		} );
		InfoRowHelper.setup( this , clZzmm , new String[] {"政治面貌" , "" , "1" , "1"} , ( v ) -> {
			showWaitDialog();
			loadPoliticalStatuses();
		} );
		InfoRowHelper.setup( this , clXYType , new String[] {"校友类型" , "" , "1" , "1"} ,
				( v ) -> {
					showWaitDialog();
					loadXyTypes();
				} );
		InfoRowHelper.setup( this , clYear , new String[] {"届数" , "请输入" , "0" , "1"} );
		InfoRowHelper.setup( this , clXueyuan , new String[] {"所在学院" , "" , "1" , "1"} ,
				( v ) -> {
					showWaitDialog();
					loadColleges();
				} );
		// Professions are loaded by the selected college's value, so this row refuses to load
		// until a college has been picked.
		InfoRowHelper.setup( this , clProf , new String[] {"所在专业" , "" , "1" , "1"} ,
				( v ) -> {
					if ( collegeBean != null ) {
						showWaitDialog();
						loadProfessions( collegeBean.getValue() );
					} else {
						Toast.makeText( this , "请先选择学院" , Toast.LENGTH_SHORT ).show();
					}

				} );
		InfoRowHelper.setup( this , clPhone , new String[] {"联系方式" , "请输入" , "0" , "1"} );
		InfoRowHelper.setup( this , clEmail , new String[] {"电子邮箱" , "请输入" , "0" , "1"} );
		InfoRowHelper.setup( this , clWorkPlace , new String[] {"工作单位" , "请输入" , "0" , "1"} );
		InfoRowHelper.setup( this , clAddress , new String[] {"通讯地址" , "请输入" , "0" , "1"} );
	}

	@Override protected void setUpListener() {
		// Submitting only starts the photo upload. The form itself is sent later, from
		// onInvalidateView, once the upload result returns.
		btnSubmit.setOnClickListener( ( v ) -> {
			if ( isFormValid() ) {
				showWaitDialog();
				uploadAvatar();
			}
		} );
	}

	private void uploadAvatar() {
		// The presenter reads its image list when path 60 starts, so the list must be set before
		// start is called. It always holds exactly the one picked photo.
		getPresenter().imagePaths = new ArrayList<String>() {
			{
				add( avatarPath );
			}
		};
		getPresenter().start( 60 );
	}

	/**
	 * Hides the wait dialog first on every path, then builds the matching selection dialog from
	 * the returned list. Each dialog's listener stores the picked bean and shows its name on the
	 * row.
	 */
	@Override public void onInvalidateUI( Yx_DataPattern pattern , int path ) {
		hideWaitDialog();

		switch ( path ) {
			case 61:
				selectDialog = SelectThingDialog.newInstance( "政治面貌选择" ,
						SelectItemFactory.createPoliticsItems( ( List ) pattern.getData() ) );
				selectDialog.setListener( ( bean ) -> {
					politicsBean = bean;
					InfoRowHelper.setValue( clZzmm , bean.getName() );
				} );
				selectDialog.show( getSupportFragmentManager() , "type_select" );
				break;
			case 62:
				selectDialog = SelectThingDialog.newInstance( "民族选择" ,
						SelectItemFactory.createNationItems( ( List ) pattern.getData() ) );
				selectDialog.setListener( ( bean ) -> {
					nationBean = bean;
					InfoRowHelper.setValue( clNation , bean.getName() );
				} );
				selectDialog.show( getSupportFragmentManager() , "type_select" );
				break;
			case 63:
				selectDialog = SelectThingDialog.newInstance( "籍贯选择" ,
						SelectItemFactory.createRegionItems( ( List ) pattern.getData() ) );
				selectDialog.setListener( ( bean ) -> {
					regionBean = bean;
					InfoRowHelper.setValue( clRegion , bean.getName() );
				} );
				selectDialog.show( getSupportFragmentManager() , "type_select" );
				break;
			case 64:
				selectDialog = SelectThingDialog.newInstance( "学院选择" ,
						SelectItemFactory.createCollegeItems( ( List ) pattern.getData() ) );
				selectDialog.setListener( ( bean ) -> {
					collegeBean = bean;
					InfoRowHelper.setValue( clXueyuan , bean.getName() );
				} );
				selectDialog.show( getSupportFragmentManager() , "type_select" );
				break;
			case 65:
				// An empty profession list gets a toast instead of an empty dialog.
				List data = ( List ) pattern.getData();
				if ( !ListUtils.isEmpty( data ) ) {
					selectDialog = SelectThingDialog.newInstance( "专业选择" ,
							SelectItemFactory.createCollegeItems( data ) );
					selectDialog.setListener( ( bean ) -> {
						professionBean = bean;
						InfoRowHelper.setValue( clProf , bean.getName() );
					} );

					selectDialog.show( getSupportFragmentManager() , "type_select" );
				} else {
					Toast.makeText( this , "专业数据为空" , Toast.LENGTH_SHORT ).show();
				}
				break;
			case 67:
				selectDialog = SelectThingDialog.newInstance( "校友类型选择" ,
						SelectItemFactory.createXyTypeItems( ( List ) pattern.getData() ) );
				selectDialog.setListener( ( bean ) -> {
					xyTypeBean = bean;
					InfoRowHelper.setValue( clXYType , bean.getName() );
				} );
				selectDialog.show( getSupportFragmentManager() , "type_select" );
				break;
			// The form was accepted, so the page closes.
			case 68:
				Toast.makeText( this , "提交成功" , Toast.LENGTH_SHORT ).show();
				finish();
				break;
			default:
				break;
		}
	}

	/**
	 * Not used by this page; list results are ignored.
	 */
	@Override public void onInvalidateListAndMore( Yx_DataPattern pattern ,
			int path , int extra ) {
	}

	@Override protected void setUpToolbarView() {
		ToolbarHelper.setTitle( mFakeToolbar , "校友认证" );
		ToolbarHelper.setNavigationClick( mFakeToolbar , null );
	}

	@Override protected int getLayoutResId() {
		return R.layout.xy_verify;
	}

	private void loadNations() {
		getPresenter().start( 62 );
	}

	private void loadRegions() {
		getPresenter().start( 63 );
	}

	private void loadColleges() {
		// collegeQueryId is a shared presenter field. For colleges it carries the user's
		// university property, and loadProfessions later overwrites it with a college id.
		getPresenter().collegeQueryId = userDataProvider.getUserPropertyYx( "yx_university" );
		getPresenter().start( 64 );
	}

	private void loadXyTypes() {
		getPresenter().start( 67 );
	}

	private void loadPoliticalStatuses() {
		getPresenter().start( 61 );
	}

	/**
	 * Checks run in a fixed order, and only the first failing one shows a toast before returning
	 * false. Email, work place and address are never checked, so they may be blank.
	 */
	private boolean isFormValid() {

		if ( !TextUtils.isEmpty( avatarPath ) ) {
			if ( !TextUtils.isEmpty( InfoRowHelper.getValue( clName ) ) ) {
				if ( sexCode != 0 ) {
					if ( !TextUtils.isEmpty( InfoRowHelper.getText( clBirth ) ) ) {
						// Only the length is checked: an 18-character string passes whatever its
						// content, while 17 characters fails.
						if ( !TextUtils.isEmpty( InfoRowHelper.getValue( clIdentify ) ) && InfoRowHelper.getValue( clIdentify ).length() == 18 ) {
							if ( nationBean != null ) {
								if ( regionBean != null ) {
									if ( politicsBean != null ) {
										if ( !TextUtils.isEmpty( InfoRowHelper.getText( clXYType ) ) ) {
											if ( !TextUtils.isEmpty( InfoRowHelper.getValue( clYear ) ) ) {
												if ( collegeBean != null ) {
													if ( professionBean != null ) {
														// Again only the length is checked, so any
														// 11-character phone value passes.
														if ( !TextUtils.isEmpty( InfoRowHelper.getValue( clPhone ) ) && InfoRowHelper.getValue( clPhone ).length() == 11 ) {
															return true;
														} else {
															Toast.makeText( this , "请输入正确联系方式" , Toast.LENGTH_SHORT ).show();
														}
													} else {
														Toast.makeText( this , "请选择专业" , Toast.LENGTH_SHORT ).show();
													}
												} else {
													Toast.makeText( this , "请选择学院" , Toast.LENGTH_SHORT ).show();
												}
											} else {
												Toast.makeText( this , "请输入届数" , Toast.LENGTH_SHORT ).show();
											}
										} else {
											Toast.makeText( this , "请输入校友类型" , Toast.LENGTH_SHORT ).show();
										}
									} else {
										Toast.makeText( this , "请选择政治面貌" , Toast.LENGTH_SHORT ).show();
									}
								} else {
									Toast.makeText( this , "请选择籍贯" , Toast.LENGTH_SHORT ).show();
								}
							} else {
								Toast.makeText( this , "请选择民族" , Toast.LENGTH_SHORT ).show();
							}
						} else {
							Toast.makeText( this , "请输入正确身份证号" , Toast.LENGTH_SHORT ).show();
						}
					} else {
						Toast.makeText( this , "请选择出生年月" , Toast.LENGTH_SHORT ).show();
					}
				} else {
					Toast.makeText( this , "请选择性别" , Toast.LENGTH_SHORT ).show();
				}
			} else {
				Toast.makeText( this , "请输入姓名" , Toast.LENGTH_SHORT ).show();
			}

		} else {
			Toast.makeText( this , "请选择图片" , Toast.LENGTH_SHORT ).show();
		}
		return false;
	}

	private void loadProfessions( String id ) {
		// Must be set before start(65), because the presenter reads this shared field when the
		// request runs.
		getPresenter().collegeQueryId = id;
		getPresenter().start( 65 );
	}

	/**
	 * Error codes 0 and 100 end the page: a dialog shows the message and finishes the activity on
	 * OK or on the back key. Other codes go to the shared error handler with the failing path.
	 */
	@Override public void onError( Throwable e , int path ) {
		hideWaitDialog();
		ResultException ex = ExceptionHandler.handleException( e );
		switch ( ex.getErrCode() ) {
			case 0:
			case 100:
				// the page cannot be used, show the message and leave
				Dialog dialog = new AlertDialog.Builder( this ).setTitle( "提示" )
						.setMessage( ex.getMessage() )
						.setPositiveButton( "确定" , ( d , w ) -> {
							finish();
						} ).setOnKeyListener( ( d , w , e1 ) -> {
							if ( e1.getKeyCode() == KeyEvent.KEYCODE_BACK ) finish();
							return false;
						} ).create();
				// Touching outside the dialog is blocked, so the only ways out are the button and
				// back.
				dialog.setCanceledOnTouchOutside( false );
				dialog.show();
				break;
			default:
				resultErrorHelper.handler( this , null , null , path , e );
				break;
		}
	}

	private void openPhotoPicker() {
		// The picker is limited to one photo, so the result handler only needs the first entry.
		PhotoPicker.builder().setShowCamera( true ).setPhotoCount( 1 ).setPreviewEnabled( false ).start(
				this , PhotoPicker.REQUEST_CODE );
	}

	@Override protected void onActivityResult( int requestCode , int resultCode , Intent data ) {
		super.onActivityResult( requestCode , resultCode , data );
		// Only the first photo is kept, which matches the single selection the picker is set to.
		if ( requestCode == PhotoPicker.REQUEST_CODE ) {
			if ( resultCode == RESULT_OK ) {
				List<String> photos =
						data.getStringArrayListExtra( "SELECTED_PHOTOS" );
				avatarPath = photos.get( 0 );
				InfoRowHelper.setImage( clAvatar , avatarPath );
			}
		}
	}

	/**
	 * Copies every form value into presenter fields, then starts the submit request. This is
	 * reached only after isFormValid has passed, so the beans read here are non-null.
	 */
	private void submitVerification( String url ) {

		getPresenter().xyTypeId = xyTypeBean.getValue();
		getPresenter().address = InfoRowHelper.getValue( clAddress );
		getPresenter().regionId = regionBean.getValue();
		getPresenter().avatarUrl = url;
		getPresenter().birthDate = InfoRowHelper.getText( clBirth );
		getPresenter().collegeId = collegeBean.getValue();
		getPresenter().email = InfoRowHelper.getValue( clEmail );
		getPresenter().identity = InfoRowHelper.getValue( clIdentify );
		getPresenter().year = InfoRowHelper.getValue( clYear );
		getPresenter().name = InfoRowHelper.getValue( clName );
		getPresenter().nationId = nationBean.getValue();
		getPresenter().phone = InfoRowHelper.getValue( clPhone );
		getPresenter().politicsId = politicsBean.getValue();
		getPresenter().professionId = professionBean.getValue();
		// The sex code is sent as text, so choosing the second menu entry sends "2".
		getPresenter().sex = String.valueOf( sexCode );
		getPresenter().workPlace = InfoRowHelper.getValue( clWorkPlace );

		getPresenter().start( 68 );
	}
}
