/*
 * Registers the two dialog pages with the Vue runtime as component classes, each built by
 * CreateVueComponent from the page class, an options factory and a constructor lambda. The options
 * factory copies the page companion's static fields, such as props, styles and components, into
 * VueComponentOptions with type "page" and an empty name. Its setup hook forwards to the
 * companion's setup function.
 */
package uts.sdk.modules.DCloudUniVerify

import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

val UniVerifyTemplatePageClass = CreateVueComponent(
	UniVerifyTemplatePage::class.java,
	fun(): VueComponentOptions {
		return VueComponentOptions(
				name = "",
				type = "page",
				inheritAttrs = UniVerifyTemplatePage.inheritAttrs,
				inject = UniVerifyTemplatePage.inject,
				props = UniVerifyTemplatePage.props,
				propsNeedCastKeys = UniVerifyTemplatePage.propsNeedCastKeys,
				emits = UniVerifyTemplatePage.emits,
				components = UniVerifyTemplatePage.components,
				styles = UniVerifyTemplatePage.styles
			, setup = fun(__props: VueComponent): Any? {
			// The cast relies on the runtime passing in the instance that the constructor lambda
			// below created.
			return UniVerifyTemplatePage.setup(__props as UniVerifyTemplatePage)
		}
			)
	 }
	, fun(instance, renderer): UniVerifyTemplatePage {
		return UniVerifyTemplatePage(instance, renderer)
	 }
)

/**
 * Same wiring as above, for the web-view dialog page.
 */
val UniVerifyWebPageClass = CreateVueComponent(
	UniVerifyWebPage::class.java,
	fun(): VueComponentOptions {
		return VueComponentOptions(
				name = "",
				type = "page",
				inheritAttrs = UniVerifyWebPage.inheritAttrs,
				inject = UniVerifyWebPage.inject,
				props = UniVerifyWebPage.props,
				propsNeedCastKeys = UniVerifyWebPage.propsNeedCastKeys,
				emits = UniVerifyWebPage.emits,
				components = UniVerifyWebPage.components,
				styles = UniVerifyWebPage.styles
			, setup = fun(__props: VueComponent): Any? {
			return UniVerifyWebPage.setup(__props as UniVerifyWebPage)
		}
			)
	 }
	, fun(instance, renderer): UniVerifyWebPage {
		return UniVerifyWebPage(instance, renderer)
	 }
)
