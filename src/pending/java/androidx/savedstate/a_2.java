/*
 * Packs sixteen deferred computations into one Function0: the constructor stores a target object
 * and an integer id, and each invoke casts the stored object to the type its id expects and
 * returns what that type's static method yields for it. Most ids reach a provideValue method on
 * the cast class, two reach a callback class's runCallbackAction, and the rest reach other static
 * helpers. Both fields are final, so repeated invoke calls always take the same branch on the same
 * object.
 */
package androidx.savedstate;

import com.cyveDex.ui.main.home.browser.detectedVideos.DetectedVideosTabFragment;
import com.video.allvideodownloader.ui.onboardingscreen.fragments.OnBoardingSecondFragment;
import com.video.allvideodownloader.ui.onboardingscreen.fragments.OnboardingFourthFragment;
import com.video.allvideodownloader.ui.onboardingscreen.fragments.OnboardingFragment;
import com.video.allvideodownloader.ui.onboardingscreen.fragments.OnboardingThirdFragment;
import com.video.allvideodownloader.ui.onboardingscreen.fragments.OnboardingfiveFragment;
import com.caldarel.hdvideoplayer.ui.MainActivity;
import com.caldarel.hdvideoplayer.ui.folder.FolderFragment;
import com.caldarel.hdvideoplayer.ui.homeaudio.HomeAudioFragment;
import com.caldarel.hdvideoplayer.ui.player.subtitle.CustomizationDialog;
import com.caldarel.hdvideoplayer.ui.playlist.singleplaylist.SinglePlayListFragment;
import com.caldarel.hdvideoplayer.ui.playlist.singleplaylist.SinglePlayListFragment$backPress$callback$1;
import com.caldarel.hdvideoplayer.ui.shorts.shorts_list.ShortListFragment;
import com.caldarel.hdvideoplayer.ui.status_saver.statusnew.StatusHomeFragment;
import com.caldarel.hdvideoplayer.ui.status_saver.statusnew.StatusHomeFragment$onViewCreated$1$callback$1;

import kotlin.jvm.functions.Function0;
import kotlin.time.AbstractLongTimeSource;

import kotlinx.serialization.descriptors.SerialDescriptorImpl;

/**
 * Function0 that computes a value for the held object, chosen by the id given at construction.
 */
public final class a_2 implements Function0 {
    public final Object b;
    public final int a;

    /**
     * The caller must pair id and object so that the object fits the class its branch casts to; a
     * non-null object of another class makes invoke throw ClassCastException when it runs, not
     * here.
     */
    public a_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.a;
        Object obj = this.b;
        // Ids 0 through 14 each select one branch; any other value, such as 15 or -3, reaches the
        // default branch and is cast to SerialDescriptorImpl.
        switch (i) {
            case 0:
                return ((SavedStateRegistryController.Companion) null).a((SavedStateRegistryOwner) obj);
            case 1:
                return DetectedVideosTabFragment.provideValue((DetectedVideosTabFragment) obj);
            case 2:
                return OnBoardingSecondFragment.provideValue((OnBoardingSecondFragment) obj);
            case 3:
                return OnboardingFourthFragment.provideValue((OnboardingFourthFragment) obj);
            case 4:
                return OnboardingFragment.provideValue((OnboardingFragment) obj);
            case 5:
                return OnboardingThirdFragment.provideValue((OnboardingThirdFragment) obj);
            case 6:
                return OnboardingfiveFragment.provideValue((OnboardingfiveFragment) obj);
            case 7:
                return MainActivity.provideValue((MainActivity) obj);
            case 8:
                return FolderFragment.provideValue((FolderFragment) obj);
            case 9:
                return HomeAudioFragment.provideValue((HomeAudioFragment) obj);
            case 10:
                return CustomizationDialog.provideValue((CustomizationDialog) obj);
            // Ids 11 and 13 differ from their neighbours: they call runCallbackAction on a
            // callback class, passing the owning fragment, rather than a provideValue on the
            // fragment class itself.
            case 11:
                return SinglePlayListFragment$backPress$callback$1.runCallbackAction((SinglePlayListFragment) obj);
            case 12:
                return ShortListFragment.provideValue((ShortListFragment) obj);
            case 13:
                return StatusHomeFragment$onViewCreated$1$callback$1.runCallbackAction((StatusHomeFragment) obj);
            case 14:
                return AbstractLongTimeSource.a((AbstractLongTimeSource) obj);
            default:
                return SerialDescriptorImpl.a((SerialDescriptorImpl) obj);
        }
    }
}
