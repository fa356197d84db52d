/*
 * Tests the view model chain that reads channels from a JSON database file, and how
 * MainListViewActivity shows a failed load. load builds the same chain the activity builds,
 * records every value fetchListData emits, and waits for two. It checks that the first value is
 * Loading, so the second is the outcome. The expected lists show how channel entries become
 * ParentModel groups.
 */
package com.jalrarix.playmedia.mainlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.jalrarix.playmedia.R;
import com.jalrarix.playmedia.Support;
import com.jalrarix.playmedia.mainlist.constructor.ChildModel;
import com.jalrarix.playmedia.mainlist.constructor.ParentModel;
import com.jalrarix.playmedia.mainlist.viewmodel.data.network.MainListRepoImplement;
import com.jalrarix.playmedia.mainlist.viewmodel.domain.MainListUseCaseImplement;
import com.jalrarix.playmedia.mainlist.viewmodel.presentation.viewmodel.MainListViewModel;
import com.jalrarix.playmedia.mainlist.viewmodel.presentation.viewmodel.MainListViewModelFactory;
import com.jalrarix.playmedia.resourse.Resource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The view model chain loads the channels from the database stand-in; the screen shows a failure. */
@RunWith(RobolectricTestRunner.class)
public class ChannelListTest {

    private static List<Resource<ArrayList<ParentModel>>> load() {
        MainListViewModel viewModel = new MainListViewModelFactory(new MainListUseCaseImplement(new MainListRepoImplement()))
                .create(MainListViewModel.class);
        List<Resource<ArrayList<ParentModel>>> seen = new ArrayList<>();
        // observeForever needs no lifecycle owner, so values arrive without a started activity.
        viewModel.getFetchListData().observeForever(seen::add);
        Support.waitFor(() -> seen.size() == 2);
        assertTrue(seen.get(0) instanceof Resource.Loading);
        return seen;
    }

    @Test
    public void groupsChannelsByNameInFirstSeenOrder() {
        // The two entries named Ventas merge into one group whose children keep their order, v1
        // then v2. Finanzas stays second because groups follow the first appearance of each name.
        // Vacío has no samples and leaves no group.
        Support.database("{'channels': ["
                + "{'name': 'Ventas', 'samples': [{'name': 'v1', 'uri': 'u1', 'icon': 'i1', 'drm_scheme': 'widevine', 'drm_license_url': 'l1', 'app_url': 'https://a'}]},"
                + "{'name': 'Finanzas', 'samples': [{'name': 'f1', 'uri': 'u2'}]},"
                + "{'name': 'Ventas', 'samples': [{'name': 'v2', 'uri': 'u3'}]},"
                + "{'name': 'Vacío'}]}");
        Resource.Success<ArrayList<ParentModel>> result = (Resource.Success<ArrayList<ParentModel>>) load().get(1);
        assertEquals(Arrays.asList(
                new ParentModel("Ventas", new ArrayList<>(Arrays.asList(new ChildModel("l1", "widevine", "i1", "v1", "u1"), new ChildModel("", "", "", "v2", "u3")))),
                new ParentModel("Finanzas", new ArrayList<>(Arrays.asList(new ChildModel("", "", "", "f1", "u2"))))), result.getData());
    }

    @Test
    public void emptyDatabaseGivesAnEmptyList() {
        Support.database("{}");
        // A database without a channels key gives Success with an empty list, not Failure.
        assertEquals(new ArrayList<>(), ((Resource.Success<?>) load().get(1)).getData());
    }

    @Test
    public void unreadableDatabaseGivesFailure() {
        System.setProperty("firebase.database.file", "/nonexistent/database.json");
        assertTrue(load().get(1) instanceof Resource.Failure);
    }

    @Test
    public void theScreenTellsTheUserOfAFailure() {
        System.setProperty("firebase.database.file", "/nonexistent/database.json");
        MainListViewActivity screen = Robolectric.buildActivity(MainListViewActivity.class).setup().get();
        Support.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No se pudo cargar la lista de canales."));
        // The progress bar is hidden again after the Failure, since only Loading shows it.
        assertEquals(View.GONE, screen.findViewById(R.id.progressBar).getVisibility());
    }
}
