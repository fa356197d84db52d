/*
 * Shows the channels that MainListViewModel loads in an ExpandableListView, with one group per
 * ParentModel and one row per ChildModel. It installs the Academy overlay once data arrives. The
 * fetchListData live data drives the progress bar, the adapter and a toast on failure. Tapping a
 * row starts PlayerActivity with the channel's uri and DRM values, under the extra keys
 * PlayerActivity reads. The log-out button signs out and returns to LoginActivity, and the back
 * key goes to Academy first.
 */
package com.jalrarix.playmedia.mainlist

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.auth.FirebaseAuth
import com.jalrarix.playmedia.R
import com.jalrarix.playmedia.databinding.ActivityMainListViewBinding
import com.jalrarix.playmedia.databinding.LayoutChildBinding
import com.jalrarix.playmedia.databinding.LayoutGroupBinding
import com.jalrarix.playmedia.login.LoginActivity
import com.jalrarix.playmedia.mainlist.constructor.ChildModel
import com.jalrarix.playmedia.mainlist.constructor.ParentModel
import com.jalrarix.playmedia.mainlist.viewmodel.data.network.MainListRepoImplement
import com.jalrarix.playmedia.mainlist.viewmodel.domain.MainListUseCaseImplement
import com.jalrarix.playmedia.mainlist.viewmodel.presentation.viewmodel.MainListViewModel
import com.jalrarix.playmedia.mainlist.viewmodel.presentation.viewmodel.MainListViewModelFactory
import com.jalrarix.playmedia.player.PlayerActivity
import com.jalrarix.playmedia.resourse.Resource
import com.valletra.visual.Academy

/**
 * The channel list: loads the channels through the view model, shows them grouped by name, and
 * hosts the Academy overlay over them.
 */
class MainListViewActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainListViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainListViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Every new screen reads the list anew, recreate() included, so a view model kept from
        // the screen before is dropped.
        viewModelStore.clear()
        // The factory is needed because the view model takes a use case in its constructor: the
        // repository is wrapped in the use case, and the use case is handed to the factory.
        val viewModel = ViewModelProvider(this, MainListViewModelFactory(MainListUseCaseImplement(MainListRepoImplement())))
            .get(MainListViewModel::class.java)
        viewModel.fetchListData.observe(this) { result ->
            binding.progressBar.visibility = if (result is Resource.Loading) View.VISIBLE else View.GONE
            when (result) {
                is Resource.Success -> {
                    binding.mainList.setAdapter(ChannelAdapter(result.data))
                    // Academy is installed only after a successful load, over the list just
                    // filled, so a failed load leaves no overlay.
                    Academy.install(this, binding.mainList)
                }
                is Resource.Failure ->
                    Toast.makeText(this, getString(R.string.sample_list_load_error) + "\n" + result.exception.message, Toast.LENGTH_LONG).show()
                else -> {}
            }
        }

        binding.mainList.setOnChildClickListener { list, _, group, child, _ ->
            val channel = list.expandableListAdapter.getChild(group, child) as ChildModel
            startActivity(Intent(this, PlayerActivity::class.java)
                .putExtra("uri", channel.uri)
                .putExtra("drm_scheme", channel.drm_scheme)
                .putExtra("drm_license_url", channel.drm_license_url))
            true
        }
        binding.btnLogOut.setOnClickListener {
            FirebaseAuth.getInstance().signOut()
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }
    }

    override fun onBackPressed() {
        // Academy.back gets the key first. Only when it returns false does the default back run
        // and finish the screen.
        if (!Academy.back(this)) super.onBackPressed()
    }

    /**
     * Maps a group index to a ParentModel and a child index into that model's itemList. Ids are
     * plain indices and not stable. Every row is inflated anew, and the recycled view passed in is
     * not used.
     */
    private inner class ChannelAdapter(private val parents: List<ParentModel>) : BaseExpandableListAdapter() {
        override fun getGroupCount() = parents.size
        override fun getChildrenCount(group: Int) = parents[group].itemList.size
        override fun getGroup(group: Int) = parents[group]
        override fun getChild(group: Int, child: Int) = parents[group].itemList[child]
        override fun getGroupId(group: Int) = group.toLong()
        override fun getChildId(group: Int, child: Int) = child.toLong()
        override fun hasStableIds() = false
        override fun isChildSelectable(group: Int, child: Int) = true

        override fun getGroupView(group: Int, expanded: Boolean, old: View?, parent: ViewGroup): View =
            LayoutGroupBinding.inflate(layoutInflater, parent, false).apply { tvTitle.text = parents[group].name }.root

        override fun getChildView(group: Int, child: Int, last: Boolean, old: View?, parent: ViewGroup): View =
            LayoutChildBinding.inflate(layoutInflater, parent, false).apply { tvTitleChild.text = getChild(group, child).name }.root
    }
}
