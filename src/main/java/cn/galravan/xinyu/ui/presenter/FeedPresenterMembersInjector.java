/*
 * Fills the five injectable fields of a FeedPresenter from Dagger providers. create forwards its
 * arguments to the constructor in the same order, and injectMembers delegates to injectPresenter.
 * injectPresenter rejects a null target and calls get() on each provider once per injection. The
 * presenter's request factories dereference these fields, so injection must finish before any of
 * its restartables start.
 */
package cn.galravan.xinyu.ui.presenter;

import android.content.Context;

import cn.galravan.xinyu.model.SituationModel;
import cn.galravan.xinyu.model.SituationModel2;
import cn.galravan.xinyu.model.TokenModel;
import cn.galravan.xinyu.model.UserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedPresenterMembersInjector implements MembersInjector<FeedPresenter> {
private final Provider<SituationModel> voteModelProvider;  
private final Provider<SituationModel2> situationModelProvider;
private final Provider<TokenModel> courseModelProvider;  
private final Provider<UserModel> attentionModelProvider;
private final Provider<Context> appContextProvider;  

/**
 * The parameter order (voteModel, situationModel, attentionModel, appContext, courseModel) differs
 * from the field order. All five types differ, so a swapped argument fails to compile. The asserts
 * check for null only when assertions are enabled.
 */
public FeedPresenterMembersInjector(
Provider<SituationModel> voteModel,      
Provider<SituationModel2> situationModel,              
Provider<UserModel> attentionModel,      
Provider<Context> appContext,      
Provider<TokenModel> courseModel){  
    assert voteModel != null;    
    this.voteModelProvider = voteModel;    
    assert situationModel != null;    
    this.situationModelProvider = situationModel;    
    assert attentionModel != null;    
    this.attentionModelProvider = attentionModel;    
    assert appContext != null;    
    this.appContextProvider = appContext;    
    assert courseModel != null;    
    this.courseModelProvider = courseModel;  
    }  

public static MembersInjector<FeedPresenter> create(
Provider<SituationModel> voteModel,     
Provider<SituationModel2> situationModel,              
Provider<UserModel> attentionModel,              
Provider<Context> appContext,            
Provider<TokenModel> courseModel) {    
    return new FeedPresenterMembersInjector(voteModel,situationModel,attentionModel,appContext,courseModel);
    }  

    @Override  public void injectMembers(FeedPresenter instance) {
        injectPresenter(instance);  }  
      public void injectPresenter(FeedPresenter instance) {    if (instance == null) {      
          // Fields are assigned in sequence. If a get() throws, the fields before it are already
          // set and the rest keep their previous values.
          throw new NullPointerException("Cannot inject members into a null reference");    }    instance.voteModel = voteModelProvider.get();    instance.situationModel = situationModelProvider.get();    instance.attentionModel = attentionModelProvider.get();    instance.appContext = appContextProvider.get();    instance.courseModel = courseModelProvider.get();}}
