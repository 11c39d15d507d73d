package livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * LiveData for one-off events. Every observer attached when a value is set receives it; a value set
 * while nobody has received it yet goes to the first observer that attaches; a value that was
 * received is not handed again to observers that attach later.
 */
public class EventLiveData<T> extends MutableLiveData<T> {
    private int version;
    private boolean delivered = true;

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        super.observe(owner, new EventObserver<T>(this, observer, delivered ? version : version - 1));
    }

    @Override
    public void setValue(T value) {
        version++;
        delivered = false;
        super.setValue(value);
    }

    static class EventObserver<T> implements Observer<T> {
        final EventLiveData<T> liveData;
        final Observer<? super T> observer;
        int seenVersion;

        EventObserver(EventLiveData<T> liveData, Observer<? super T> observer, int seenVersion) {
            this.liveData = liveData;
            this.observer = observer;
            this.seenVersion = seenVersion;
        }

        @Override
        public void onChanged(T value) {
            if (seenVersion >= liveData.version) return;
            seenVersion = liveData.version;
            liveData.delivered = true;
            observer.onChanged(value);
        }
    }
}
