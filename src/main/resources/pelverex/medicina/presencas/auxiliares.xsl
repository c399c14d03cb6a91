<?xml version="1.0" encoding="UTF-8"?>
<!-- The auxiliary attendance sheets (Presenças, "Imprimir"): one A4 page per worker of the
     lista-presencas that RegistarPresencasWindow builds, with the company, the date and the ECDs
     still to be done. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform" xmlns:fo="http://www.w3.org/1999/XSL/Format">
	<xsl:template match="/lista-presencas">
		<fo:root>
			<fo:layout-master-set>
				<fo:simple-page-master master-name="A4" page-height="29.7cm" page-width="21cm" margin="2cm">
					<fo:region-body/>
				</fo:simple-page-master>
			</fo:layout-master-set>
			<fo:page-sequence master-reference="A4">
				<fo:flow flow-name="xsl-region-body" font-family="sans-serif" font-size="11pt">
					<xsl:apply-templates select="presenca"/>
					<xsl:if test="not(presenca)">
						<fo:block/>
					</xsl:if>
				</fo:flow>
			</fo:page-sequence>
		</fo:root>
	</xsl:template>

	<xsl:template match="presenca">
		<fo:block>
			<xsl:if test="position() &gt; 1">
				<xsl:attribute name="break-before">page</xsl:attribute>
			</xsl:if>
			<fo:block font-size="14pt" font-weight="bold" space-after="6pt"><xsl:value-of select="trabalhador"/></fo:block>
			<fo:block>Empresa: <xsl:value-of select="empresa"/></fo:block>
			<fo:block space-after="12pt">Data: <xsl:value-of select="data"/></fo:block>
			<fo:block font-weight="bold" space-after="4pt">ECDs</fo:block>
			<xsl:for-each select="ecd">
				<fo:block start-indent="1cm">- <xsl:value-of select="."/></fo:block>
			</xsl:for-each>
		</fo:block>
	</xsl:template>
</xsl:stylesheet>
