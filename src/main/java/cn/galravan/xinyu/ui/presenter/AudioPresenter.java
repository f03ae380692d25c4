/*
 * Registers Nucleus restartables that each wrap one AudioModel request under an integer id, and
 * offers load methods that store their arguments in fields and then start an id. Each factory
 * reads those fields only when its id is started, so arguments reach the model through the fields
 * rather than as parameters. Results go to the attached XCallBack2Paging view through
 * onInvalidateListAndMore, onInvalidateView or onInvalidateUI. Errors go through onError with the
 * current page, or with -1 for requests that have no page. The fields page, cursor, targetId and
 * searchText are shared by several ids, so one load call can change what a later request sends.
 */
package cn.galravan.xinyu.ui.presenter;

import android.os.Bundle;

import cn.galravan.xinyu.common.base.BaseRxPresenter;
import cn.galravan.xinyu.common.interfxxx.XCallBack;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.rx.transformer.AndroidSchedulerTransformer;
import cn.galravan.xinyu.common.rx.transformer.ExceptionTransformer;
import cn.galravan.xinyu.model.AudioModel;
import cn.galravan.xinyu.model.entity.SituationDetail;
import cn.galravan.xinyu.model.entity.base.BaseEntity;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.Audio;
import cn.galravan.xinyu.model.entity.element.Audio2Album;
import cn.galravan.xinyu.model.entity.element.AudioAlbum;
import cn.galravan.xinyu.model.entity.element.AudioAlbumDetail;
import cn.galravan.xinyu.model.entity.element.AudioMain;
import cn.galravan.xinyu.model.entity.element.AudioSearchResult;

import io.reactivex.Observable;
import io.reactivex.functions.BiConsumer;

import java.util.List;

import nucleus5.presenter.Factory;

public class AudioPresenter extends BaseRxPresenter<XCallBack2Paging> {
    /**
     * Set from outside by AudioPresenterFactory.injectMembers, not by the constructor; every
     * factory below dereferences it, so it must be injected before any load method runs.
     */
    AudioModel audioModel;
    private String searchText;
    /**
     * Paging cursor passed to ids 2, 5 and 6. loadFirstPage, loadSituations and loadNextSituations
     * reset it to the empty string; the other load methods take it from the caller.
     */
    private String cursor;
    /**
     * Single id slot shared by ids 4, 5, 6, 7, 9, 10 and 11; whichever load method ran last
     * decides which id a restart of any of them sends.
     */
    private String targetId;
    /**
     * Defaults to 0 as an int field. It is read by the factories of ids 1, 2, 5, 6 and 8, and
     * again by their callbacks at delivery time.
     */
    private int page;

    public AudioPresenter() {
    }

    @Override
    protected void onCreate(Bundle savedState) {
        // The restartables are registered here, after super.onCreate, so that each id exists
        // before any load method calls start on it.
        super.onCreate(savedState);

        // Id 1 fetches the full audio list; it is the only id that passes the tag "audio" instead
        // of _IGNORE.
        restartableFirst(1, new Factory() {
            @Override
            public Object create() {
                // The raw Factory returns Object, so create delegates to the typed helper below,
                // which keeps the model call's generic type visible.
                return observable();
            }

            public Observable<DataPattern<List<Audio>>> observable() {
                return audioModel.getAudios()
                        .compose(new ExceptionTransformer())
                        .compose(new AndroidSchedulerTransformer());
            }
        }, new BiConsumer<XCallBack2Paging, DataPattern<List<Audio>>>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, DataPattern<List<Audio>> listDataPattern) {
                // page is read when the result is delivered, not when start(1) ran, so a load call
                // made in between changes the page number the view receives.
                xCallBack2Paging.onInvalidateListAndMore(listDataPattern, "audio", page);
            }
        }, new BiConsumer<XCallBack2Paging, Throwable>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                xCallBack2Paging.onError(throwable, page);
            }
        });

        restartableFirst(2, new Factory() {
            @Override
            public Object create() {
                return observable();
            }

            public Observable<DataPattern<AudioMain>> observable() {
                // Reads page and cursor exactly as loadPageAt left them; this id never changes
                // either one.
                return audioModel.getAudioMainPage(page, cursor)
                        .compose(new ExceptionTransformer())
                        .compose(new AndroidSchedulerTransformer());
            }
        }, new BiConsumer<XCallBack2Paging, DataPattern<AudioMain>>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, DataPattern<AudioMain> listDataPattern) {
                xCallBack2Paging.onInvalidateListAndMore(listDataPattern, XCallBack._IGNORE, page);
            }
        }, new BiConsumer<XCallBack2Paging, Throwable>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                xCallBack2Paging.onError(throwable, page);
            }
        });

        // Id 3 sends searchText and reports its result through onInvalidateView rather than the
        // list callback.
        restartableFirst(3, new Factory() {
            @Override
            public Object create() {
                return observable();
            }

            public Observable<DataPattern<AudioSearchResult>> observable() {
                return audioModel.searchAudio(searchText)
                        .compose(new AndroidSchedulerTransformer())
                        .compose(new ExceptionTransformer());
            }
        }, new BiConsumer<XCallBack2Paging, DataPattern<AudioSearchResult>>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, DataPattern<AudioSearchResult> listDataPattern) {
                xCallBack2Paging.onInvalidateView(listDataPattern, XCallBack._IGNORE);
            }
        }, new BiConsumer<XCallBack2Paging, Throwable>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                // -1 stands for "no page" in the error callback, because a search result is not
                // paged.
                xCallBack2Paging.onError(throwable, -1);
            }
        });

        // Id 5 reads all three shared fields, so loadAlbumAudios sets targetId, cursor and page
        // together before starting it.
        restartableFirst(5, new Factory() {
            @Override
            public Object create() {
                return observable();
            }

            public Observable<DataPattern<List<Audio2Album>>> observable() {
                return audioModel.getAlbumAudioPage(targetId, page, cursor)
                        .compose(new AndroidSchedulerTransformer())
                        .compose(new ExceptionTransformer());
            }
        }, new BiConsumer<XCallBack2Paging, DataPattern<List<Audio2Album>>>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, DataPattern<List<Audio2Album>> listDataPattern) {
                xCallBack2Paging.onInvalidateListAndMore(listDataPattern, XCallBack._IGNORE, page);
            }
        }, new BiConsumer<XCallBack2Paging, Throwable>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                xCallBack2Paging.onError(throwable, page);
            }
        });

        restartableFirst(4, new Factory() {
            @Override
            public Object create() {
                return observable();
            }

            public Observable<DataPattern<List<AudioAlbumDetail>>> observable() {
                return audioModel.getAlbumDetails(targetId)
                        .compose(new AndroidSchedulerTransformer()).compose(new ExceptionTransformer());
            }
        }, new BiConsumer<XCallBack2Paging, DataPattern<List<AudioAlbumDetail>>>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, DataPattern<List<AudioAlbumDetail>> listDataPattern) {
                // Album details come as a single list with no paging, so the page argument is
                // fixed at -1 instead of reading the page field.
                xCallBack2Paging.onInvalidateListAndMore(listDataPattern, XCallBack._IGNORE, -1);
            }
        }, new BiConsumer<XCallBack2Paging, Throwable>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                xCallBack2Paging.onError(throwable, -1);
            }
        });

        // Id 6 pages through the entries for targetId. Both methods that start it reset cursor to
        // "", so only page moves between requests.
        restartableFirst(6, new Factory() {
            @Override
            public Object create() {
                return observable();
            }

            public Observable<DataPattern<List<SituationDetail>>> observable() {
                return audioModel.getSituationDetailPage(targetId, page, cursor)
                        .compose(new AndroidSchedulerTransformer())
                        .compose(new ExceptionTransformer());
            }
        }, new BiConsumer<XCallBack2Paging, DataPattern<List<SituationDetail>>>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, DataPattern<List<SituationDetail>> listDataPattern) {
                xCallBack2Paging.onInvalidateListAndMore(listDataPattern, XCallBack._IGNORE, page);
            }
        }, new BiConsumer<XCallBack2Paging, Throwable>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                xCallBack2Paging.onError(throwable, page);
            }
        });

        // Id 7 returns a raw DataPattern for targetId and hands it to onInvalidateUI unchanged.
        restartableFirst(7, new Factory() {
                    @Override
                    public Object create() {
                        return observable();
                    }

                    public Observable<DataPattern> observable() {
                        return audioModel.getPatternById(targetId)
                                .compose(new AndroidSchedulerTransformer())
                                .compose(new ExceptionTransformer());
                    }
                }, new BiConsumer<XCallBack2Paging, DataPattern>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, DataPattern listDataPattern) {
                        xCallBack2Paging.onInvalidateUI(listDataPattern, XCallBack._IGNORE);
                    }
                }
                , new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                        xCallBack2Paging.onError(throwable, -1);
                    }
                });

        // Id 8 pages by page alone; cursor is neither read nor reset here.
        restartableFirst(8, new Factory() {
            @Override
            public Object create() {
                return observable();
            }

            public Observable<DataPattern<List<AudioAlbum>>> observable() {
                return audioModel.getAudioAlbumPage(page)
                        .compose(new AndroidSchedulerTransformer())
                        .compose(new ExceptionTransformer());
            }
        }, new BiConsumer<XCallBack2Paging, DataPattern<List<AudioAlbum>>>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, DataPattern<List<AudioAlbum>> listDataPattern) {
                xCallBack2Paging.onInvalidateListAndMore(listDataPattern, XCallBack._IGNORE, page);
            }
        }, new BiConsumer<XCallBack2Paging, Throwable>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                xCallBack2Paging.onError(throwable, page);
            }
        });

        // Id 9 sends targetId together with searchText, the same field that searchAudio writes for
        // id 3.
        restartableFirst(9, new Factory() {
                    @Override
                    public Object create() {
                        return observable();
                    }

                    public Observable<DataPattern> observable() {
                        return audioModel.queryAudio(targetId, searchText)
                                .compose(new AndroidSchedulerTransformer()).compose(new ExceptionTransformer());
                    }
                }, new BiConsumer<XCallBack2Paging, DataPattern>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, DataPattern listDataPattern) {
                        xCallBack2Paging.onInvalidateUI(listDataPattern, XCallBack._IGNORE);
                    }
                }
                , new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                        xCallBack2Paging.onError(throwable, -1);
                    }
                });

        // Id 10 takes the same two fields as id 9, but calls submitAudio instead of queryAudio.
        restartableFirst(10, new Factory() {
                    @Override
                    public Object create() {
                        return observable();
                    }

                    public Observable<DataPattern> observable() {
                        return audioModel.submitAudio(targetId, searchText)
                                .compose(new AndroidSchedulerTransformer())
                                .compose(new ExceptionTransformer());
                    }
                }, new BiConsumer<XCallBack2Paging, DataPattern>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, DataPattern listDataPattern) {
                        xCallBack2Paging.onInvalidateUI(listDataPattern, XCallBack._IGNORE);
                    }
                },
                new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                        xCallBack2Paging.onError(throwable, -1);
                    }
                });

        // Id 11 yields a BaseEntity rather than a DataPattern, so it reports through
        // onInvalidateView instead of the list callbacks.
        restartableFirst(11, new Factory() {
            @Override
            public Object create() {
                return observable();
            }

            public Observable<BaseEntity> observable() {
                return audioModel.submitAudioId(targetId)
                        .compose(new AndroidSchedulerTransformer())
                        .compose(new ExceptionTransformer());
            }
        }, new BiConsumer<XCallBack2Paging, BaseEntity>() {
            @Override
            public void accept(XCallBack2Paging xCallBack2Paging, BaseEntity baseEntityDataPattern) {
                xCallBack2Paging.onInvalidateView(baseEntityDataPattern, XCallBack._IGNORE);
            }
        },
                new BiConsumer<XCallBack2Paging, Throwable>() {
                    @Override
                    public void accept(XCallBack2Paging xCallBack2Paging, Throwable throwable) {
                        xCallBack2Paging.onError(throwable, -1);
                    }
                });
    }

    /**
     * Resets paging for id 1. Example: after this call page is 1; two loadNextPage calls then make
     * it 3.
     */
    public void loadFirstPage() {
        this.cursor = "";
        this.page = 1;
        start(1);
    }

    /**
     * Increments from whatever page the last load method left behind, not only from id 1's own
     * page. Example: loadAlbums(5) followed by loadNextPage("c") sends page 6 with cursor "c".
     */
    public void loadNextPage(String cursor) {
        this.cursor = cursor;
        this.page++;
        start(1);
    }

    /**
     * Sets page and cursor to the caller's values and starts id 2; the same page field also feeds
     * ids 1, 5, 6 and 8.
     */
    public void loadPageAt(int pageIdx, String cursor) {
        this.page = pageIdx;
        this.cursor = cursor;
        start(2);
    }

    /**
     * Stores the text in searchText, which ids 9 and 10 also read.
     */
    public void searchAudio(String stringUrl) {
        this.searchText = stringUrl;
        start(3);
    }

    /**
     * Overwrites targetId, which ids 5, 6, 7 and 11 share.
     */
    public void loadAlbumDetails(String albumId) {
        this.targetId = albumId;
        start(4);
    }

    /**
     * Assigns all three fields before start(5), because the factory reads them when it is started.
     */
    public void loadAlbumAudios(String albumId, int pageIdx, String cursor) {
        this.targetId = albumId;
        this.cursor = cursor;
        this.page = pageIdx;
        start(5);
    }

    /**
     * Starts situations at page 1 with an empty cursor. filter is not stored in any field, so it
     * does not reach the request.
     */
    public void loadSituations(String targetId, String filter) {
        this.targetId = targetId;
        this.cursor = "";
        this.page = 1;
        start(6);
    }

    /**
     * Adds 1 to the shared page and clears cursor. Example: after loadSituations, page is 1; this
     * call sends page 2 with cursor "".
     */
    public void loadNextSituations(String targetId, String filter) {
        this.targetId = targetId;
        this.cursor = "";
        this.page++;
        start(6);
    }

    /**
     * Sets targetId and starts id 7, the single-result request.
     */
    public void loadAudioDetail(String id) {
        this.targetId = id;
        start(7);
    }

    /**
     * Sets only page; the cursor from an earlier call stays in the field but id 8 does not send
     * it.
     */
    public void loadAlbums(int page) {
        this.page = page;
        start(8);
    }

    /**
     * Starts id 11, whose result goes to onInvalidateView.
     */
    public void loadAudioEntity(String id) {
        this.targetId = id;
        start(11);
    }
}
