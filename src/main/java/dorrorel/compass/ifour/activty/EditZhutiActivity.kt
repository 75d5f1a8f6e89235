/*
 * Lets the user create or edit a theme: a title plus option lines, stored through LitePal as one
 * ZhutiEntity and one ZhutiContent row per non-empty line. The rows are linked by the entity's
 * sysId, not its database id. In edit mode, initView calls loadZhuti, which fills both text fields
 * and keeps the loaded row in editingEntity. saveZhuti branches on whether that field is set, so
 * loading must happen before any save.
 */
package dorrorel.compass.ifour.activty

import dorrorel.compass.ifour.R
import dorrorel.compass.ifour.ad.AdBaseActivity
import dorrorel.compass.ifour.entity.ZhutiContent
import dorrorel.compass.ifour.entity.ZhutiEntity

import kotlinx.android.synthetic.main.activity_edit_zhuti.*

import org.litepal.LitePal

class EditZhutiActivity : AdBaseActivity() {
    /**
     * Null means a new theme is being created; it is set by loadZhuti or by the first save.
     */
    private var editingEntity : ZhutiEntity?=null
    private var zhutiType = 0
    override fun getLayoutId(): Int
        = R.layout.activity_edit_zhuti

    override fun initView() {
        topbar.addLeftBackImageButton().setOnClickListener {
            finish()
        }
        topbar.setTitle("编辑选项")
        saveZt.setOnClickListener{
            saveZhuti()
        }

        val isedit = intent.getBooleanExtra("isEdit",false)
        if (isedit){
            val id = intent.getLongExtra("id",0)
           loadZhuti(id)
        }

        showBannerAd(adWrap,adbannersmall)
    }

    private fun loadZhuti(id: Long) {
        editingEntity = LitePal.where("id=?",id.toString()).find(ZhutiEntity::class.java)[0]
        etZhuti.setText(editingEntity!!.title)
        var content = ""
        LitePal.where("ztSysId=?",editingEntity!!.sysId.toString()).find(ZhutiContent::class.java).forEach {
            // Every option gets a trailing newline, so the text ends with a line break that trim()
            // strips again on save.
            content += "${it.content}\n"
        }
        etContent.setText(content)
    }

    private fun saveZhuti() {
        val title = etZhuti.text.toString()
        val contentOri = etContent.text.toString()
        val content = contentOri.trim()
        if (title.isEmpty()){
            showErrorTip(topbar,"请输入主题名称")
            return
        }
        if (content.isEmpty()){
            showErrorTip(topbar,"请输入主题内容选项")
            return
        }
        // Example: "a\n\nb" splits into [a, "", b], so the size check counts the empty piece, but
        // that piece is skipped when rows are written, leaving two options.
        val contentSplited = content.split("\n")
        if (contentSplited.size < 2){
            showErrorTip(topbar,"主题内容选项不能少于2个")
            return
        }
        var sysId = System.currentTimeMillis()
        if (editingEntity != null){
            sysId = editingEntity!!.sysId
            //编辑主题
            editingEntity!!.title = title
            editingEntity!!.type = zhutiType
            editingEntity!!.update(editingEntity!!.id)
            // Editing replaces all option rows for this sysId instead of matching them up, and the
            // entity keeps its original sysId so the new rows still link to it.
            LitePal.deleteAll(ZhutiContent::class.java,"ztSysId=?",editingEntity!!.sysId.toString())
        }else {
            //创建主题
            editingEntity = ZhutiEntity().apply {
                this.title= title
                this.sysId = sysId
                type = zhutiType
                save()
            }
        }
        contentSplited.forEach {
           if (it.isEmpty())return@forEach
            ZhutiContent().apply {
                this.content = it
                this.ztSysId = sysId
                save()
            }
        }

        showSuccessTip(topbar,"保存成功")
        finish()
    }

}
