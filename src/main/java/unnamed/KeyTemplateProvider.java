/*
 * One-method interface that returns an array of KeyTemplate objects.
 */
package unnamed;

public interface KeyTemplateProvider {
   KeyTemplate[] getKeyTemplates();
}
