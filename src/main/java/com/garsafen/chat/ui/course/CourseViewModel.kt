/*
 * Exposes course tutorial operations to the UI as LiveData: loading and updating categories, paged
 * lists, collected articles, article detail, page turning, liking, collecting and search. Each
 * method passes its arguments unchanged to mModel and returns the MutableLiveData that CourseModel
 * hands back, so results arrive whenever the model posts them. This class keeps no state of its
 * own besides the model.
 */
package com.garsafen.chat.ui.course

import androidx.lifecycle.MutableLiveData
import com.ixrivio.base.viewmodel.BaseViewModel
import com.garsafen.chat.bean.SearchConfigBean
import com.garsafen.chat.bean.TutorialsCategoryBean
import com.garsafen.chat.bean.TutorialsViewPageBean

class CourseViewModel: BaseViewModel<CourseModel>() {
    /**
     * Runs BaseViewModel's onCleared on demand, outside the usual call when the owner is
     * destroyed, so callers can drop pending work early.
     */
    fun cleanRequest() {
        super.onCleared()
    }

    /**
     * Supplies a new CourseModel to BaseViewModel each time it is asked.
     */
    override fun createModel(): CourseModel {
        return CourseModel()
    }

    fun getTutorialsData(): MutableLiveData<TutorialsCategoryBean?>{
        return mModel.getTutorialsData()
    }

    fun updateCategory(ids:List<Int>?): MutableLiveData<TutorialsCategoryBean?>{
        return mModel.updateCategory(ids)
    }

    fun getTutorialsPageData(category:String?,page:Int, pageSize:Int): MutableLiveData<List<TutorialsViewPageBean>?>{
        return mModel.getTutorialsPageData(category,page, pageSize)
    }

    fun mineCollectArticle(isCollect:Boolean,page:Int,pageSize:Int): MutableLiveData<List<TutorialsViewPageBean>?>{
        return mModel.mineCollectArticle(isCollect,page,pageSize)
    }

    fun getArticleDetail(id:Int?): MutableLiveData<TutorialsViewPageBean?>{
        return mModel.getArticleDetail(id)
    }
    fun pageTurn(id:Int?,action:String?,isArticle:Boolean):MutableLiveData<Pair< Int,TutorialsViewPageBean?>>{
        return mModel.pageTurn(id,action,isArticle)
    }

    fun likeArticle(id:Int?): MutableLiveData<TutorialsViewPageBean?>{
        return mModel.likeArticle(id)
    }
    fun collectArticle(id:Int?): MutableLiveData<TutorialsViewPageBean?>{
        return mModel.collectArticle(id)
    }

    fun searchConfig():MutableLiveData<SearchConfigBean?>{
        return mModel.searchConfig()
    }

    fun searchResult(fuzzy:String?,page:Int, pageSize:Int): MutableLiveData<List<TutorialsViewPageBean>?>{
        return mModel.searchResult(fuzzy,page, pageSize)
    }
}
