/*
 * Fragment counterpart of AdActivity for video and feed ads, handing the host activity to
 * AdManager. It shares AdActivity.curVideoClass, so a close event goes to whichever activity or
 * fragment class last asked for a video. Here fragmentAdClose plays the role that adCloseCallBack
 * plays in the activity.
 */
package com.cyrira.ianign.gox.ad;

import android.os.Bundle;
import android.view.ViewGroup;

import com.cyrira.ianign.gox.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class AdFragment extends BaseFragment
{
    /**
     * This is a per-instance field, unlike the shared static state in AdActivity.
     */
    private boolean isShowDialog = false;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    protected void showVideoAd()
    {
        if (AdConfig.adDisable)
        {
            fragmentAdClose();
            return;
        }

        // The fragment's own class name is written into the field shared with activities,
        // replacing any earlier requester.
        AdActivity.curVideoClass = this.getClass().getName();
        if (AdConfig.vacation == AdConfig.VACATION_HOLIDAY)
        {
            // requireActivity throws if the fragment is not attached to an activity.
            AdManager.getInstance()
                    .setActivity(requireActivity())
                    .showVideoAdOnce();
            return;
        }
        if (AdConfig.isHuawei())
        {
            fragmentAdClose();
            return;
        }
        AdManager.getInstance()
                .setActivity(requireActivity())
                .showVideoAdOnce();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(ADCloseEvent event)
    {
        if (this.getClass().getName().equals(AdActivity.curVideoClass))
        {
            AdActivity.curVideoClass = null;
            fragmentAdClose();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(ADDialogCloseEvent event)
    {
        if (isShowDialog)
        {
            isShowDialog = false;
        }
    }

    protected void showFeedAd(ViewGroup expressContainer)
    {
        if (AdConfig.adDisable) return;

        AdManager.getInstance().setActivity(requireActivity()).loadExpressAd(expressContainer);
    }

    /**
     * The default does nothing; subclasses override it to continue after the video ad closes or is
     * skipped.
     */
    protected void fragmentAdClose()
    {
    }
}
