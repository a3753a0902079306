/*
 * Runs an Activity after a delay: perform starts a WrappingTimer that calls back updateObserver on
 * this object, which performs the activity and then stops the timer. The id taken from IdShop
 * serves as the index value, and the shorter constructor takes its delta from TGPool's precise
 * time subject.
 */
package axs.utilities.observer;

import axs.utilities.TGPool;
import axs.utilities.basic.Activity;
import axs.utilities.basic.IdShop;
import axs.utilities.basic.ProceduralActivity;

public class TimerEnhancer extends ProceduralActivity implements IObserver{
    private Integer  id          = IdShop.sellInteger();
    private Activity activity    = null;
    private ITimer   timer       = null;

    public TimerEnhancer(int par_delay_in_millis, Activity par_task) {
        this(par_delay_in_millis, par_task,TGPool.getPreciseTimeSubject());
    }

    public TimerEnhancer(int par_delay_in_millis, Activity par_task, TimeSubject  par_time_subject){
        activity = par_task;
        timer = new WrappingTimer(this,par_delay_in_millis, (int)par_time_subject.getDelta(),"timerenhancer");
    }

    private void start() {
        timer.startTimer(true);
    }
    private void stop() {
        timer.stopTimer();
    }

    public void finish() {
        stop();
    }

    @Override
    public void updateObserver(Object par_value) {
        // The timer is stopped only after the activity returns, so an exception from perform skips
        // the stop.
        activity.perform();
        finish();
    }
    @Override
    public Integer getIndexValue() {
        return id;
    }

    @Override
    public Object perform(){
        start();
        return null;
    }


}
