package gr.melriren.casinorodos;

import android.util.Log;

import com.googlecode.androidannotations.api.BackgroundExecutor;

public final class CasinoRodosApplication_
    extends CasinoRodosApplication
{


    @Override
    public void onCreate() {
        // init_ runs before super.onCreate, so any injection is done before the user code in
        // onCreate.
        init_();
        super.onCreate();
    }

    private void init_() {
    }

    /**
     * The task order on the executor follows the order of the calls, but whether tasks run at the
     * same time depends on the executor. Do not rely on ACRA being ready first.
     */
    public void initAcra() {
        BackgroundExecutor.execute(new Runnable() {

            @Override
            public void run() {
                try {
                    CasinoRodosApplication_.super.initAcra();
                } catch (RuntimeException e) {
                    Log.e("CasinoRodosApplication_", "A runtime exception was thrown while executing code in a runnable", e);
                }
            }

        });
    }

    public void maybeDowloadResources() {
        BackgroundExecutor.execute(new Runnable() {

            @Override
            public void run() {
                try {
                    CasinoRodosApplication_.super.maybeDowloadResources();
                } catch (RuntimeException e) {
                    Log.e("CasinoRodosApplication_", "A runtime exception was thrown while executing code in a runnable", e);
                }
            }

        });
    }

    public void initImageLoader() {
        BackgroundExecutor.execute(new Runnable() {

            @Override
            public void run() {
                try {
                    CasinoRodosApplication_.super.initImageLoader();
                } catch (RuntimeException e) {
                    Log.e("CasinoRodosApplication_", "A runtime exception was thrown while executing code in a runnable", e);
                }
            }

        });
    }

    public void initActiveAndroid() {
        BackgroundExecutor.execute(new Runnable() {

            @Override
            public void run() {
                try {
                    CasinoRodosApplication_.super.initActiveAndroid();
                } catch (RuntimeException e) {
                    Log.e("CasinoRodosApplication_", "A runtime exception was thrown while executing code in a runnable", e);
                }
            }

        });
    }

}
