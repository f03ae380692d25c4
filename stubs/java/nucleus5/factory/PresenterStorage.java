/*
 * Stand-in for Nucleus 5 (konmik, info.android15.nucleus5), which no reachable registry serves.
 * Keeps live presenters by id, so a view recreated after a configuration change gets its
 * presenter back from the id saved in its state.
 */
package nucleus5.factory;

import java.util.HashMap;
import java.util.Map;

import nucleus5.presenter.Presenter;

public enum PresenterStorage {

    INSTANCE;

    private final Map<String, Presenter> idToPresenter = new HashMap<>();
    private final Map<Presenter, String> presenterToId = new HashMap<>();

    public void add(Presenter presenter) {
        String id = presenter.getClass().getSimpleName() + "/" + System.nanoTime() + "/" + (int) (Math.random() * Integer.MAX_VALUE);
        idToPresenter.put(id, presenter);
        presenterToId.put(presenter, id);
    }

    @SuppressWarnings("unchecked")
    public <P> P getPresenter(String id) {
        return (P) idToPresenter.get(id);
    }

    public String getId(Presenter presenter) {
        return presenterToId.get(presenter);
    }

    public void remove(Presenter presenter) {
        idToPresenter.remove(presenterToId.remove(presenter));
    }
}
