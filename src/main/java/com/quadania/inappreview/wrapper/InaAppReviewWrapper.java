/*
 * Exposes the Google Play in-app review flow to B4A code as an object that raises events.
 * Initialize must run first: it stores the BA context and the event prefix, and creates either the
 * real review manager or a fake one. LaunchReview requests review info asynchronously. On success
 * it passes that info to launchReviewFlow, which shows the flow and then raises prefix_oncomplete;
 * a failed request instead raises prefix_onerror with the error message.
 */
package com.quadania.inappreview.wrapper;

import anywheresoftware.b4a.BA;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.review.testing.FakeReviewManager;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

import java.util.Objects;

@BA.Author(value = "Author: Google - B4a Wrapper: Alex Example")
@BA.ShortName("InAppReview")
@BA.Version(1.0f)
@BA.ActivityObject
public class InaAppReviewWrapper
{

    // Review Manager
    private ReviewManager manager = null;
    /**
     * Supplies the activity to the manager and the flow, and raises events back to B4A code.
     */
    private BA bax;
    private String eventName;


    // Initialize
    public final void Initialize(BA ba, String eventName, boolean fakeReviewManager)
    {
        bax = ba;
        // Event names are built by appending suffixes to this lower-cased prefix, and the case
        // conversion uses the B4A culture.
        this.eventName = eventName.toLowerCase(BA.cul);

        // The fake manager from the Play testing package lets the flow be exercised without
        // showing the real store UI.
        if (fakeReviewManager)
            manager = new FakeReviewManager(ba.activity);
        else
            manager = ReviewManagerFactory.create(bax.activity);
    }

    /**
     * Throws a NullPointerException if Initialize has not yet set manager.
     */
    public void LaunchReview()
    {
        manager.requestReviewFlow()
                .addOnCompleteListener(new OnCompleteListener<ReviewInfo>()
                {
                    @Override
                    public void onComplete(Task<ReviewInfo> task)
                    {
                        if (task.isSuccessful())
                        {
                            ReviewInfo reviewInfo = task.getResult();
                            launchReviewFlow(reviewInfo);
                        }
                        else
                        {
                            // An event is raised only when the B4A code defines a matching sub, so
                            // a missing handler is skipped.
                            if (bax.subExists(eventName + "_onerror"))
                            {
                                // requireNonNull throws if the failed task carries no exception,
                                // and String.valueOf turns a null message into the text "null".
                                String errorMessage = Objects.requireNonNull(task.getException()).getMessage();
                                bax.raiseEventFromDifferentThread(null, null, 0,
                                        eventName + "_onerror", false, new Object[]{String.valueOf(errorMessage)});
                            }
                        }
                    }
                });
    }


    private void launchReviewFlow(ReviewInfo reviewInfo)
    {

        Task<Void> flow = manager.launchReviewFlow(bax.activity, reviewInfo);

        flow.addOnCompleteListener(new OnCompleteListener<Void>()
        {
            @Override
            public void onComplete(Task<Void> task)
            {
                // Raised with no arguments and without checking task.isSuccessful, so the handler
                // learns only that the flow ended.
                if (bax.subExists(eventName + "_oncomplete"))
                {

                    bax.raiseEventFromDifferentThread(null, null, 0,
                            eventName + "_oncomplete", false, null);
                }
            }
        });
    }

}
